//! Stand-in for the native libraries' encryption of secure fields: AES-256-GCM from libcrypto
//! (OpenSSL) under a key given as text. Ciphertext is hex of nonce (12) + ciphertext + tag (16).

use std::ffi::{c_int, c_uint, c_void};

#[link(name = "crypto")]
extern "C" {
    fn EVP_CIPHER_CTX_new() -> *mut c_void;
    fn EVP_CIPHER_CTX_free(ctx: *mut c_void);
    fn EVP_CIPHER_CTX_ctrl(ctx: *mut c_void, kind: c_int, arg: c_int, ptr: *mut c_void) -> c_int;
    fn EVP_aes_256_gcm() -> *const c_void;
    fn EVP_sha256() -> *const c_void;
    fn EVP_CipherInit_ex(ctx: *mut c_void, cipher: *const c_void, engine: *mut c_void, key: *const u8, iv: *const u8, enc: c_int) -> c_int;
    fn EVP_CipherUpdate(ctx: *mut c_void, out: *mut u8, outl: *mut c_int, input: *const u8, inl: c_int) -> c_int;
    fn EVP_CipherFinal_ex(ctx: *mut c_void, out: *mut u8, outl: *mut c_int) -> c_int;
    fn EVP_Digest(data: *const u8, count: usize, md: *mut u8, size: *mut c_uint, kind: *const c_void, engine: *mut c_void) -> c_int;
    fn RAND_bytes(buf: *mut u8, num: c_int) -> c_int;
}

const GCM_GET_TAG: c_int = 0x10;
const GCM_SET_TAG: c_int = 0x11;
const NONCE: usize = 12;
const TAG: usize = 16;

fn random(n: usize) -> Vec<u8> {
    let mut b = vec![0u8; n];
    assert!(unsafe { RAND_bytes(b.as_mut_ptr(), n as c_int) } == 1, "RAND_bytes failed");
    b
}

/// The AES key: SHA-256 of the key text.
fn derive(key: &str) -> [u8; 32] {
    let mut md = [0u8; 32];
    let mut len: c_uint = 0;
    let ok = unsafe { EVP_Digest(key.as_ptr(), key.len(), md.as_mut_ptr(), &mut len, EVP_sha256(), std::ptr::null_mut()) };
    assert!(ok == 1, "EVP_Digest failed");
    md
}

/// Runs AES-256-GCM; decrypting (`tag` given) fails if the tag doesn't match.
fn gcm(key: &str, nonce: &[u8], input: &[u8], tag: Option<&[u8]>) -> Result<(Vec<u8>, Vec<u8>), String> {
    let key = derive(key);
    unsafe {
        let ctx = EVP_CIPHER_CTX_new();
        assert!(!ctx.is_null(), "EVP_CIPHER_CTX_new failed");
        let mut out = vec![0u8; input.len() + 16];
        let mut n: c_int = 0;
        let mut fin: c_int = 0;
        let mut tag_out = vec![0u8; TAG];
        let enc = tag.is_none() as c_int;
        let mut ok = EVP_CipherInit_ex(ctx, EVP_aes_256_gcm(), std::ptr::null_mut(), key.as_ptr(), nonce.as_ptr(), enc) == 1
            && EVP_CipherUpdate(ctx, out.as_mut_ptr(), &mut n, input.as_ptr(), input.len() as c_int) == 1;
        if let Some(t) = tag {
            ok = ok && EVP_CIPHER_CTX_ctrl(ctx, GCM_SET_TAG, TAG as c_int, t.as_ptr() as *mut c_void) == 1;
        }
        ok = ok && EVP_CipherFinal_ex(ctx, out.as_mut_ptr().add(n as usize), &mut fin) == 1;
        if ok && tag.is_none() {
            ok = EVP_CIPHER_CTX_ctrl(ctx, GCM_GET_TAG, TAG as c_int, tag_out.as_mut_ptr() as *mut c_void) == 1;
        }
        EVP_CIPHER_CTX_free(ctx);
        if !ok {
            return Err("decryption failed: wrong key or damaged data".to_string());
        }
        out.truncate((n + fin) as usize);
        Ok((out, tag_out))
    }
}

/// A new random key as text (64 hex digits).
pub fn new_key() -> String {
    hex(&random(32))
}

pub fn encrypt(key: &str, plaintext: &str) -> String {
    let nonce = random(NONCE);
    let (ct, tag) = gcm(key, &nonce, plaintext.as_bytes(), None).expect("AES-GCM encryption failed");
    hex(&[nonce, ct, tag].concat())
}

/// Fails cleanly on a wrong key or damaged ciphertext.
pub fn decrypt(key: &str, ciphertext: &str) -> Result<String, String> {
    let bytes = unhex(ciphertext).ok_or("ciphertext is not hex")?;
    if bytes.len() < NONCE + TAG {
        return Err("ciphertext too short".to_string());
    }
    let (nonce, rest) = bytes.split_at(NONCE);
    let (ct, tag) = rest.split_at(rest.len() - TAG);
    let (pt, _) = gcm(key, nonce, ct, Some(tag))?;
    String::from_utf8(pt).map_err(|_| "plaintext is not UTF-8".to_string())
}

fn hex(b: &[u8]) -> String {
    b.iter().map(|x| format!("{:02x}", x)).collect()
}

fn unhex(s: &str) -> Option<Vec<u8>> {
    if s.len() % 2 != 0 {
        return None;
    }
    (0..s.len()).step_by(2).map(|i| u8::from_str_radix(s.get(i..i + 2)?, 16).ok()).collect()
}

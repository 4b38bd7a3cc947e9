//! Stand-in for the logins library (`logins_4705_*`). A store keeps its state as JSON in the file
//! at its path: `{"logins": {id: login}, "deleted": {id: modified}, "check", "clientId",
//! "lastSync"}`, a login being `{"origin", "secure", "timesUsed", "timeLastUsed", "modified"}`.
//! `secure` holds the username and password encrypted (crypto.rs) under the caller's key; `check`
//! is a text encrypted under the same key, so a wrong key fails before any login is read. Sync goes
//! through the local folder of `syncdir`: each store puts its logins (secure fields under the sync
//! key) and deletions there and takes in the newest version of each login; of two logins with one
//! origin and username, the newer stays.
#![allow(non_snake_case)]

use crate::crypto;
use crate::ffi::{call, locked, free_handle, handle, handle_arc, new_handle, FfiError, Reader, RustBuffer, RustCallStatus, Writer};
use crate::json::Json;
use crate::syncdir::SyncDir;
use std::collections::{BTreeMap, BTreeSet};
use std::ffi::c_void;
use std::path::PathBuf;
use std::sync::{Mutex, Weak};

crate::rustbuffer_fns!("logins_4705");

/// The variants of `LoginsStorageException`.
const INVALID: i32 = 1;
const NO_SUCH: i32 = 2;
const WRONG_KEY: i32 = 3;
const SYNC_ERROR: i32 = 4;
const STORE_ERROR: i32 = 5;

fn wrong_key<E>(_: E) -> FfiError {
    FfiError::new(WRONG_KEY, "the key is not the one the logins are encrypted under")
}

fn now() -> i64 {
    std::time::SystemTime::now().duration_since(std::time::UNIX_EPOCH).map_or(0, |d| d.as_millis() as i64)
}

fn new_id() -> String {
    crypto::new_key()[..12].to_string()
}

/// `scheme://host[:port]` of a URL, lower-cased; None if it has no scheme or host.
fn normalize(url: &str) -> Option<String> {
    let (scheme, rest) = url.split_once("://")?;
    let host = rest.split(['/', '?', '#']).next().unwrap_or("");
    let scheme_ok = !scheme.is_empty() && scheme.chars().all(|c| c.is_ascii_alphanumeric() || "+-.".contains(c));
    let host_ok = !host.is_empty() && !host.contains(|c: char| c.is_whitespace() || c == '@');
    (scheme_ok && host_ok).then(|| format!("{}://{}", scheme, host).to_ascii_lowercase())
}

fn host(origin: &str) -> &str {
    let rest = origin.split_once("://").map_or(origin, |(_, r)| r);
    rest.split(':').next().unwrap_or(rest)
}

fn seal(key: &str, username: &str, password: &str) -> String {
    crypto::encrypt(key, &Json::obj(vec![("username", username.into()), ("password", password.into())]).to_string())
}

#[derive(Clone)]
struct Rec {
    origin: String,
    secure: String,
    times_used: i64,
    time_last_used: i64,
    modified: i64,
}

impl Rec {
    fn from_json(j: &Json) -> Rec {
        let text = |k| j.get(k).as_str().unwrap_or("").to_string();
        let num = |k| j.get(k).as_i64().unwrap_or(0);
        Rec { origin: text("origin"), secure: text("secure"), times_used: num("timesUsed"), time_last_used: num("timeLastUsed"), modified: num("modified") }
    }

    fn to_json(&self) -> Json {
        Json::obj(vec![
            ("origin", self.origin.as_str().into()),
            ("secure", self.secure.as_str().into()),
            ("timesUsed", self.times_used.into()),
            ("timeLastUsed", self.time_last_used.into()),
            ("modified", self.modified.into()),
        ])
    }

    /// The username and password, decrypted under `key`.
    fn open(&self, key: &str) -> Result<(String, String), String> {
        let j = Json::parse(&crypto::decrypt(key, &self.secure)?)?;
        let text = |k| j.get(k).as_str().unwrap_or("").to_string();
        Ok((text("username"), text("password")))
    }
}

#[derive(Default)]
struct State {
    logins: BTreeMap<String, Rec>,
    deleted: BTreeMap<String, i64>,
    check: Option<String>,
    client_id: Option<String>,
    last_sync: Option<i64>,
}

impl State {
    fn from_json(j: &Json) -> State {
        let map = |k| match j.get(k) {
            Json::Obj(m) => m.clone(),
            _ => BTreeMap::new(),
        };
        State {
            logins: map("logins").iter().map(|(id, r)| (id.clone(), Rec::from_json(r))).collect(),
            deleted: map("deleted").iter().map(|(id, m)| (id.clone(), m.as_i64().unwrap_or(0))).collect(),
            check: j.get("check").as_str().map(String::from),
            client_id: j.get("clientId").as_str().map(String::from),
            last_sync: j.get("lastSync").as_i64(),
        }
    }

    fn to_json(&self) -> Json {
        let mut pairs = vec![
            ("logins", Json::Obj(self.logins.iter().map(|(id, r)| (id.clone(), r.to_json())).collect())),
            ("deleted", Json::Obj(self.deleted.iter().map(|(id, m)| (id.clone(), (*m).into())).collect())),
        ];
        pairs.extend(self.check.as_deref().map(|c| ("check", c.into())));
        pairs.extend(self.client_id.as_deref().map(|c| ("clientId", c.into())));
        pairs.extend(self.last_sync.map(|t| ("lastSync", t.into())));
        Json::obj(pairs)
    }

    /// Fails unless `key` is the store's key; a store without a key takes this one.
    fn check_key(&mut self, key: &str) -> Result<(), FfiError> {
        match &self.check {
            Some(check) => crypto::decrypt(key, check).map(drop).map_err(wrong_key),
            None => {
                self.check = Some(crypto::encrypt(key, "logins"));
                Ok(())
            }
        }
    }

    fn latest(&self) -> i64 {
        self.logins.values().map(|r| r.modified).chain(self.deleted.values().copied()).max().unwrap_or(0)
    }

    /// A modification time later than any the store holds, so a later change wins a sync.
    fn stamp(&self) -> i64 {
        now().max(self.latest() + 1)
    }

    /// The login other than `skip` with this origin and username.
    fn find(&self, key: &str, origin: &str, username: &str, skip: &str) -> Result<Option<String>, FfiError> {
        for (id, r) in self.logins.iter().filter(|(id, r)| *id != skip && r.origin == origin) {
            if r.open(key).map_err(wrong_key)?.0 == username {
                return Ok(Some(id.clone()));
            }
        }
        Ok(None)
    }

    /// Checks the entry and that no other login has its origin and username; gives its origin.
    fn check_entry(&self, e: &Entry, key: &str, skip: &str) -> Result<String, FfiError> {
        let origin = normalize(&e.origin).ok_or_else(|| FfiError::new(INVALID, format!("invalid origin: {:?}", e.origin)))?;
        if e.password.is_empty() {
            return Err(FfiError::new(INVALID, "the password is empty"));
        }
        if self.find(key, &origin, &e.username, skip)?.is_some() {
            return Err(FfiError::new(INVALID, format!("a login for {} with this username exists", origin)));
        }
        Ok(origin)
    }

    fn insert(&mut self, id: &str, rec: Rec) {
        self.deleted.remove(id);
        self.logins.insert(id.to_string(), rec);
    }
}

struct Entry {
    origin: String,
    username: String,
    password: String,
}

fn read_entry(r: &mut Reader) -> Entry {
    Entry { origin: r.string(), username: r.string(), password: r.string() }
}

fn write_encrypted(w: &mut Writer, id: &str, r: &Rec) {
    w.string(id);
    w.string(&r.origin);
    w.i64(r.times_used);
    w.i64(r.time_last_used);
    w.string(&r.secure);
}

fn encrypted(id: &str, r: &Rec) -> RustBuffer {
    let mut w = Writer::new();
    write_encrypted(&mut w, id, r);
    w.into_buffer()
}

fn encrypted_list<'a>(logins: impl Iterator<Item = (&'a String, &'a Rec)>) -> RustBuffer {
    let logins: Vec<_> = logins.collect();
    let mut w = Writer::new();
    w.seq(logins.into_iter(), |w, (id, r)| write_encrypted(w, id, r));
    w.into_buffer()
}

struct LoginStore {
    path: PathBuf,
    lock: Mutex<()>,
}

/// The store that the sync manager would sync.
static REGISTERED: Mutex<Option<Weak<LoginStore>>> = Mutex::new(None);

impl LoginStore {
    fn load(&self) -> Result<State, FfiError> {
        match std::fs::read_to_string(&self.path) {
            Err(e) if e.kind() == std::io::ErrorKind::NotFound => Ok(State::default()),
            r => r.map_err(|e| e.to_string()).and_then(|t| Json::parse(&t)).map(|j| State::from_json(&j)),
        }
        .map_err(|e| FfiError::new(STORE_ERROR, format!("logins store {}: {}", self.path.display(), e)))
    }

    fn read<T>(&self, f: impl FnOnce(&mut State) -> Result<T, FfiError>) -> Result<T, FfiError> {
        let _guard = locked(&self.lock);
        f(&mut self.load()?)
    }

    /// Loads the state, lets `f` change it and saves it.
    fn update<T>(&self, f: impl FnOnce(&mut State) -> Result<T, FfiError>) -> Result<T, FfiError> {
        let _guard = locked(&self.lock);
        let mut state = self.load()?;
        let out = f(&mut state)?;
        std::fs::write(&self.path, state.to_json().to_string())
            .map_err(|e| FfiError::new(STORE_ERROR, format!("logins store {}: {}", self.path.display(), e)))?;
        Ok(out)
    }
}

fn store<'a>(ptr: *const c_void) -> &'a LoginStore {
    unsafe { handle::<LoginStore>(ptr) }
}

#[no_mangle]
pub extern "C" fn logins_4705_LoginStore_new(path: RustBuffer, status: &mut RustCallStatus) -> *const c_void {
    call(status, || Ok(new_handle(LoginStore { path: path.into_string().into(), lock: Mutex::new(()) })))
}

#[no_mangle]
pub extern "C" fn ffi_logins_4705_LoginStore_object_free(ptr: *const c_void, status: &mut RustCallStatus) {
    call(status, || Ok(unsafe { free_handle::<LoginStore>(ptr) }))
}

fn add(s: &mut State, e: &Entry, key: &str) -> Result<RustBuffer, FfiError> {
    s.check_key(key)?;
    let origin = s.check_entry(e, key, "")?;
    let t = s.stamp();
    let rec = Rec { origin, secure: seal(key, &e.username, &e.password), times_used: 1, time_last_used: now(), modified: t };
    let id = new_id();
    s.insert(&id, rec.clone());
    Ok(encrypted(&id, &rec))
}

/// Gives the login `id` the entry's fields, keeping its use times.
fn update(s: &mut State, id: &str, e: &Entry, key: &str) -> Result<RustBuffer, FfiError> {
    s.check_key(key)?;
    if !s.logins.contains_key(id) {
        return Err(FfiError::new(NO_SUCH, format!("no login {}", id)));
    }
    let origin = s.check_entry(e, key, id)?;
    let t = s.stamp();
    let rec = s.logins.get_mut(id).unwrap();
    (rec.origin, rec.secure, rec.modified) = (origin, seal(key, &e.username, &e.password), t);
    Ok(encrypted(id, rec))
}

#[no_mangle]
pub extern "C" fn logins_4705_LoginStore_add(ptr: *const c_void, login: RustBuffer, encryption_key: RustBuffer, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let (e, key) = (read_entry(&mut Reader::new(login)), encryption_key.into_string());
        store(ptr).update(|s| add(s, &e, &key))
    })
}

#[no_mangle]
pub extern "C" fn logins_4705_LoginStore_add_or_update(ptr: *const c_void, login: RustBuffer, encryption_key: RustBuffer, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let (e, key) = (read_entry(&mut Reader::new(login)), encryption_key.into_string());
        store(ptr).update(|s| {
            s.check_key(&key)?;
            match normalize(&e.origin).map(|o| s.find(&key, &o, &e.username, "")).transpose()?.flatten() {
                Some(id) => update(s, &id, &e, &key),
                None => add(s, &e, &key),
            }
        })
    })
}

#[no_mangle]
pub extern "C" fn logins_4705_LoginStore_update(ptr: *const c_void, id: RustBuffer, login: RustBuffer, encryption_key: RustBuffer, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let (id, e, key) = (id.into_string(), read_entry(&mut Reader::new(login)), encryption_key.into_string());
        store(ptr).update(|s| update(s, &id, &e, &key))
    })
}

#[no_mangle]
pub extern "C" fn logins_4705_LoginStore_delete(ptr: *const c_void, id: RustBuffer, status: &mut RustCallStatus) -> i8 {
    call(status, || {
        let id = id.into_string();
        store(ptr).update(|s| {
            let t = s.stamp();
            let found = s.logins.remove(&id).is_some();
            if found {
                s.deleted.insert(id, t);
            }
            Ok(found as i8)
        })
    })
}

#[no_mangle]
pub extern "C" fn logins_4705_LoginStore_find_login_to_update(ptr: *const c_void, look: RustBuffer, encryption_key: RustBuffer, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let (e, key) = (read_entry(&mut Reader::new(look)), encryption_key.into_string());
        store(ptr).read(|s| {
            s.check_key(&key)?;
            let origin = normalize(&e.origin).ok_or_else(|| FfiError::new(INVALID, format!("invalid origin: {:?}", e.origin)))?;
            let found = s.find(&key, &origin, &e.username, "")?;
            let mut w = Writer::new();
            w.option(found, |w, id| {
                let r = &s.logins[&id];
                let (username, password) = r.open(&key).unwrap();
                for text in [&id, &r.origin, &username, &password] {
                    w.string(text);
                }
                w.i64(r.times_used);
                w.i64(r.time_last_used);
            });
            Ok(w.into_buffer())
        })
    })
}

#[no_mangle]
pub extern "C" fn logins_4705_LoginStore_get(ptr: *const c_void, id: RustBuffer, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let id = id.into_string();
        store(ptr).read(|s| {
            let mut w = Writer::new();
            w.option(s.logins.get(&id), |w, r| write_encrypted(w, &id, r));
            Ok(w.into_buffer())
        })
    })
}

#[no_mangle]
pub extern "C" fn logins_4705_LoginStore_get_by_base_domain(ptr: *const c_void, base_domain: RustBuffer, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let domain = base_domain.into_string().to_ascii_lowercase();
        let sub = format!(".{}", domain);
        store(ptr).read(|s| Ok(encrypted_list(s.logins.iter().filter(|(_, r)| host(&r.origin) == domain || host(&r.origin).ends_with(&sub)))))
    })
}

#[no_mangle]
pub extern "C" fn logins_4705_LoginStore_list(ptr: *const c_void, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || store(ptr).read(|s| Ok(encrypted_list(s.logins.iter()))))
}

/// Adds each login with its use times (and its id unless taken); returns
/// `{"imported": count, "failed": [{"index", "error"}]}`.
#[no_mangle]
pub extern "C" fn logins_4705_LoginStore_import_multiple(ptr: *const c_void, login: RustBuffer, encryption_key: RustBuffer, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let logins = Reader::new(login).seq(|r| (r.string(), read_entry(r), r.i64(), r.i64()));
        let key = encryption_key.into_string();
        let result = store(ptr).update(|s| {
            s.check_key(&key)?;
            let (mut imported, mut failed) = (0, Vec::new());
            for (i, (id, e, times_used, time_last_used)) in logins.iter().enumerate() {
                match s.check_entry(e, &key, "") {
                    Ok(origin) => {
                        let id = if id.is_empty() || s.logins.contains_key(id) { new_id() } else { id.clone() };
                        let modified = s.stamp();
                        s.insert(&id, Rec { origin, secure: seal(&key, &e.username, &e.password), times_used: *times_used, time_last_used: *time_last_used, modified });
                        imported += 1;
                    }
                    Err(err) => {
                        let mut r = Reader::new(RustBuffer::from_vec(err.0));
                        let (_, message) = (r.i32(), r.string());
                        failed.push(Json::obj(vec![("index", (i as i64).into()), ("error", message.into())]));
                    }
                }
            }
            Ok(Json::obj(vec![("imported", imported.into()), ("failed", Json::Arr(failed))]))
        })?;
        Ok(RustBuffer::from_string(&result.to_string()))
    })
}

#[no_mangle]
pub extern "C" fn logins_4705_LoginStore_touch(ptr: *const c_void, id: RustBuffer, status: &mut RustCallStatus) {
    call(status, || {
        let id = id.into_string();
        store(ptr).update(|s| {
            let t = s.stamp();
            let r = s.logins.get_mut(&id).ok_or_else(|| FfiError::new(NO_SUCH, format!("no login {}", id)))?;
            (r.times_used, r.time_last_used, r.modified) = (r.times_used + 1, now(), t);
            Ok(())
        })
    })
}

/// Deletes every login; the deletions sync.
#[no_mangle]
pub extern "C" fn logins_4705_LoginStore_wipe(ptr: *const c_void, status: &mut RustCallStatus) {
    call(status, || {
        store(ptr).update(|s| {
            let t = s.stamp();
            for id in std::mem::take(&mut s.logins).into_keys() {
                s.deleted.insert(id, t);
            }
            Ok(())
        })
    })
}

/// Forgets everything here, the key and the sync state too; the sync folder keeps its logins.
#[no_mangle]
pub extern "C" fn logins_4705_LoginStore_wipe_local(ptr: *const c_void, status: &mut RustCallStatus) {
    call(status, || store(ptr).update(|s| Ok(*s = State::default())))
}

/// Forgets the last sync, so the next sync sends every login and deletion again.
#[no_mangle]
pub extern "C" fn logins_4705_LoginStore_reset(ptr: *const c_void, status: &mut RustCallStatus) {
    call(status, || store(ptr).update(|s| Ok(s.last_sync = None)))
}

#[no_mangle]
pub extern "C" fn logins_4705_LoginStore_register_with_sync_manager(ptr: *const c_void, status: &mut RustCallStatus) {
    call(status, || {
        let store = unsafe { handle_arc::<LoginStore>(ptr) };
        *locked(&REGISTERED) = Some(std::sync::Arc::downgrade(&store));
        Ok(())
    })
}

fn modified(record: &Json) -> i64 {
    record.get("modified").as_i64().unwrap_or(0)
}

/// Takes in the other stores' newest logins and deletions from the folder, then puts this store's
/// there; returns `{"downloaded": changes taken in, "uploaded": changes sent since the last sync}`.
#[no_mangle]
pub extern "C" fn logins_4705_LoginStore_sync(
    ptr: *const c_void,
    key_id: RustBuffer,
    access_token: RustBuffer,
    sync_key: RustBuffer,
    tokenserver_url: RustBuffer,
    local_encryption_key: RustBuffer,
    status: &mut RustCallStatus,
) -> RustBuffer {
    call(status, || {
        // The local folder needs no credentials; the sync key encrypts the secure fields there.
        drop((key_id.into_vec(), access_token.into_vec()));
        let (sync_key, url, key) = (sync_key.into_string(), tokenserver_url.into_string(), local_encryption_key.into_string());
        let result = store(ptr).update(|s| {
            s.check_key(&key)?;
            let sync_err = |e: String| FfiError::new(SYNC_ERROR, e);
            let dir = SyncDir::open(&url).map_err(sync_err)?;
            let client_id = s.client_id.get_or_insert_with(new_id).clone();
            let mut incoming: BTreeMap<String, Json> = BTreeMap::new();
            for (_, records) in dir.get_all("logins").map_err(sync_err)?.into_iter().filter(|(id, _)| *id != client_id) {
                if let Json::Obj(records) = records {
                    for (id, r) in records {
                        if incoming.get(&id).map_or(true, |old| modified(&r) > modified(old)) {
                            incoming.insert(id, r);
                        }
                    }
                }
            }
            let mut downloaded = BTreeSet::new();
            for (id, r) in incoming {
                let ours = s.logins.get(&id).map(|l| l.modified).or(s.deleted.get(&id).copied()).unwrap_or(-1);
                if modified(&r) <= ours {
                    continue;
                }
                if r.get("deleted").as_bool() == Some(true) {
                    s.logins.remove(&id);
                    s.deleted.insert(id.clone(), modified(&r));
                } else {
                    let mut rec = Rec::from_json(&r);
                    let (username, password) = rec.open(&sync_key).map_err(|e| sync_err(format!("login {} under the sync key: {}", id, e)))?;
                    rec.secure = seal(&key, &username, &password);
                    // The same login saved here under another id: the newer stays, the other is deleted.
                    if let Some(dupe) = s.find(&key, &rec.origin, &username, &id)? {
                        let (t, ours_newer) = (s.stamp(), (s.logins[&dupe].modified, &dupe) > (rec.modified, &id));
                        let gone = if ours_newer { id.clone() } else { dupe };
                        s.logins.remove(&gone);
                        s.deleted.insert(gone, t);
                        if ours_newer {
                            continue;
                        }
                    }
                    s.insert(&id, rec);
                }
                downloaded.insert(id);
            }
            let since = s.last_sync.unwrap_or(-1);
            let mut out = BTreeMap::new();
            for (id, r) in &s.logins {
                let (username, password) = r.open(&key).map_err(wrong_key)?;
                out.insert(id.clone(), Rec { secure: seal(&sync_key, &username, &password), ..r.clone() }.to_json());
            }
            for (id, m) in &s.deleted {
                out.insert(id.clone(), Json::obj(vec![("deleted", true.into()), ("modified", (*m).into())]));
            }
            let uploaded = out.iter().filter(|(id, r)| modified(r) > since && !downloaded.contains(*id)).count();
            dir.put("logins", &client_id, &Json::Obj(out)).map_err(sync_err)?;
            s.last_sync = Some(s.latest());
            Ok(Json::obj(vec![("downloaded", (downloaded.len() as i64).into()), ("uploaded", (uploaded as i64).into())]))
        })?;
        Ok(RustBuffer::from_string(&result.to_string()))
    })
}

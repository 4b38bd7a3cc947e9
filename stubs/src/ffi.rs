//! Stand-in for the generated FFI scaffolding of the native libraries: the wire format that the
//! Kotlin bindings use (buffers, call status, big-endian values, object handles).

use std::ffi::c_void;
use std::panic::{catch_unwind, AssertUnwindSafe};
use std::sync::{Arc, Mutex, MutexGuard};

/// Bytes owned by this library; the Kotlin side hands each back to `rustbuffer_free`.
#[repr(C)]
pub struct RustBuffer {
    pub capacity: i32,
    pub len: i32,
    pub data: *mut u8,
}

/// Bytes owned by the Kotlin side, only borrowed here.
#[repr(C)]
pub struct ForeignBytes {
    pub len: i32,
    pub data: *const u8,
}

/// 0 success, 1 error (`error_buf` holds the lowered error), 2 panic (`error_buf` its message).
#[repr(C)]
pub struct RustCallStatus {
    pub code: i8,
    pub error_buf: RustBuffer,
}

impl RustBuffer {
    pub fn empty() -> RustBuffer {
        RustBuffer { capacity: 0, len: 0, data: std::ptr::null_mut() }
    }

    /// Never has a null `data`, even when empty.
    pub fn from_vec(mut v: Vec<u8>) -> RustBuffer {
        if v.capacity() == 0 {
            v.reserve(1);
        }
        let mut v = std::mem::ManuallyDrop::new(v);
        RustBuffer { capacity: v.capacity() as i32, len: v.len() as i32, data: v.as_mut_ptr() }
    }

    /// Takes the buffer back; it must come from `from_vec` (or `rustbuffer_alloc`).
    pub fn into_vec(self) -> Vec<u8> {
        if self.data.is_null() {
            return Vec::new();
        }
        unsafe { Vec::from_raw_parts(self.data, self.len as usize, self.capacity as usize) }
    }

    /// A top-level string: its UTF-8 bytes, no length.
    pub fn from_string(s: &str) -> RustBuffer {
        RustBuffer::from_vec(s.as_bytes().to_vec())
    }

    pub fn into_string(self) -> String {
        String::from_utf8(self.into_vec()).expect("string is not UTF-8")
    }
}

/// A lowered error: the bytes that go into `error_buf` with code 1.
pub struct FfiError(pub Vec<u8>);

impl FfiError {
    /// The usual shape: an i32 variant (1 for the first) and the message.
    pub fn new(variant: i32, message: impl AsRef<str>) -> FfiError {
        let mut w = Writer::new();
        w.i32(variant);
        w.string(message.as_ref());
        FfiError(w.0)
    }
}

/// What an export returns when the call failed.
pub trait FfiDefault {
    fn ffi_default() -> Self;
}
impl FfiDefault for () {
    fn ffi_default() {}
}
impl FfiDefault for RustBuffer {
    fn ffi_default() -> Self {
        RustBuffer::empty()
    }
}
impl<T> FfiDefault for *const T {
    fn ffi_default() -> Self {
        std::ptr::null()
    }
}
macro_rules! zero_default {
    ($($t:ty),*) => { $(impl FfiDefault for $t { fn ffi_default() -> Self { 0 as $t } })* };
}
zero_default!(i8, i32, i64, f64);

/// Runs `f`, writing the outcome into `status`: code 0, 1 with the lowered error, or 2 with the
/// panic's message.
pub fn call<T: FfiDefault>(status: &mut RustCallStatus, f: impl FnOnce() -> Result<T, FfiError>) -> T {
    match catch_unwind(AssertUnwindSafe(f)) {
        Ok(Ok(v)) => {
            status.code = 0;
            v
        }
        Ok(Err(e)) => {
            status.code = 1;
            status.error_buf = RustBuffer::from_vec(e.0);
            T::ffi_default()
        }
        Err(panic) => {
            let msg = panic
                .downcast_ref::<&str>()
                .map(|s| s.to_string())
                .or_else(|| panic.downcast_ref::<String>().cloned())
                .unwrap_or_else(|| "panic".to_string());
            status.code = 2;
            status.error_buf = RustBuffer::from_string(&msg);
            T::ffi_default()
        }
    }
}

/// An object crosses as a pointer to an `Arc`; `free_handle` drops it.
pub fn new_handle<T>(value: T) -> *const c_void {
    Arc::into_raw(Arc::new(value)) as *const c_void
}

/// Borrows the object; the Kotlin side keeps the handle alive during the call.
pub unsafe fn handle<'a, T>(ptr: *const c_void) -> &'a T {
    &*(ptr as *const T)
}

/// Another owner of the object, e.g. to keep it past the call.
pub unsafe fn handle_arc<T>(ptr: *const c_void) -> Arc<T> {
    Arc::increment_strong_count(ptr as *const T);
    Arc::from_raw(ptr as *const T)
}

pub unsafe fn free_handle<T>(ptr: *const c_void) {
    drop(Arc::from_raw(ptr as *const T));
}

/// Reads big-endian values from a buffer; a short or malformed buffer panics.
pub struct Reader {
    buf: Vec<u8>,
    pos: usize,
}

impl Reader {
    /// Takes ownership of a buffer passed in.
    pub fn new(buf: RustBuffer) -> Reader {
        Reader { buf: buf.into_vec(), pos: 0 }
    }

    fn take<const N: usize>(&mut self) -> [u8; N] {
        let b = self.buf[self.pos..self.pos + N].try_into().unwrap();
        self.pos += N;
        b
    }
    pub fn i8(&mut self) -> i8 {
        i8::from_be_bytes(self.take())
    }
    pub fn i32(&mut self) -> i32 {
        i32::from_be_bytes(self.take())
    }
    pub fn i64(&mut self) -> i64 {
        i64::from_be_bytes(self.take())
    }
    pub fn f64(&mut self) -> f64 {
        f64::from_be_bytes(self.take())
    }
    pub fn bool(&mut self) -> bool {
        self.i8() != 0
    }
    pub fn string(&mut self) -> String {
        let n = self.i32() as usize;
        let s = String::from_utf8(self.buf[self.pos..self.pos + n].to_vec()).expect("string is not UTF-8");
        self.pos += n;
        s
    }
    pub fn option<T>(&mut self, f: impl FnOnce(&mut Reader) -> T) -> Option<T> {
        if self.bool() {
            Some(f(self))
        } else {
            None
        }
    }
    pub fn seq<T>(&mut self, mut f: impl FnMut(&mut Reader) -> T) -> Vec<T> {
        let n = self.i32();
        (0..n).map(|_| f(self)).collect()
    }
}

/// Writes big-endian values; `into_buffer` hands them out.
pub struct Writer(pub Vec<u8>);

impl Writer {
    pub fn new() -> Writer {
        Writer(Vec::new())
    }
    pub fn into_buffer(self) -> RustBuffer {
        RustBuffer::from_vec(self.0)
    }

    pub fn i8(&mut self, v: i8) {
        self.0.extend_from_slice(&v.to_be_bytes());
    }
    pub fn i32(&mut self, v: i32) {
        self.0.extend_from_slice(&v.to_be_bytes());
    }
    pub fn i64(&mut self, v: i64) {
        self.0.extend_from_slice(&v.to_be_bytes());
    }
    pub fn f64(&mut self, v: f64) {
        self.0.extend_from_slice(&v.to_be_bytes());
    }
    pub fn bool(&mut self, v: bool) {
        self.i8(v as i8);
    }
    pub fn string(&mut self, v: &str) {
        self.i32(v.len() as i32);
        self.0.extend_from_slice(v.as_bytes());
    }
    pub fn option<T>(&mut self, v: Option<T>, f: impl FnOnce(&mut Writer, T)) {
        self.bool(v.is_some());
        if let Some(v) = v {
            f(self, v);
        }
    }
    pub fn seq<T>(&mut self, items: impl ExactSizeIterator<Item = T>, mut f: impl FnMut(&mut Writer, T)) {
        self.i32(items.len() as i32);
        for item in items {
            f(self, item);
        }
    }
}

/// Generates the four `ffi_<prefix>_rustbuffer_*` exports, e.g. `rustbuffer_fns!("tabs_ae4c");`.
/// Use it once per module: the Rust names of the functions are fixed.
#[macro_export]
macro_rules! rustbuffer_fns {
    ($prefix:literal) => {
        #[export_name = concat!("ffi_", $prefix, "_rustbuffer_alloc")]
        pub extern "C" fn rustbuffer_alloc(size: i32, status: &mut $crate::ffi::RustCallStatus) -> $crate::ffi::RustBuffer {
            $crate::ffi::call(status, || Ok($crate::ffi::RustBuffer::from_vec(vec![0; size.max(0) as usize])))
        }
        #[export_name = concat!("ffi_", $prefix, "_rustbuffer_from_bytes")]
        pub extern "C" fn rustbuffer_from_bytes(
            bytes: $crate::ffi::ForeignBytes,
            status: &mut $crate::ffi::RustCallStatus,
        ) -> $crate::ffi::RustBuffer {
            $crate::ffi::call(status, || {
                let v = if bytes.len <= 0 {
                    Vec::new()
                } else {
                    unsafe { std::slice::from_raw_parts(bytes.data, bytes.len as usize) }.to_vec()
                };
                Ok($crate::ffi::RustBuffer::from_vec(v))
            })
        }
        #[export_name = concat!("ffi_", $prefix, "_rustbuffer_free")]
        pub extern "C" fn rustbuffer_free(buf: $crate::ffi::RustBuffer, status: &mut $crate::ffi::RustCallStatus) {
            $crate::ffi::call(status, || Ok(drop(buf.into_vec())))
        }
        #[export_name = concat!("ffi_", $prefix, "_rustbuffer_reserve")]
        pub extern "C" fn rustbuffer_reserve(
            buf: $crate::ffi::RustBuffer,
            additional: i32,
            status: &mut $crate::ffi::RustCallStatus,
        ) -> $crate::ffi::RustBuffer {
            $crate::ffi::call(status, || {
                let mut v = buf.into_vec();
                v.reserve(additional.max(0) as usize);
                Ok($crate::ffi::RustBuffer::from_vec(v))
            })
        }
    };
}

/// Locks a mutex, going on with its value where a panic poisoned it.
pub fn locked<T>(m: &Mutex<T>) -> MutexGuard<'_, T> {
    m.lock().unwrap_or_else(|e| e.into_inner())
}

//! Stand-in for the autofill library (`autofill_935e_*`). A store keeps its records as JSON in the
//! file at its path: `{"addresses": {guid: address}, "creditCards": {guid: card}}`. A card's number
//! is kept encrypted (`crypto`) under the store's key, which lives in `<path>.key`, made when the
//! store is first opened.
#![allow(non_snake_case)]

use crate::crypto;
use crate::ffi::{call, locked, free_handle, handle, handle_arc, new_handle, FfiError, Reader, RustBuffer, RustCallStatus, Writer};
use crate::json::Json;
use std::collections::BTreeMap;
use std::ffi::c_void;
use std::path::PathBuf;
use std::sync::{Mutex, Weak};

crate::rustbuffer_fns!("autofill_935e");

/// The variants of `AutofillException`.
const NO_SUCH_RECORD: i32 = 1;
const STORE_ERROR: i32 = 2;
const CRYPTO_ERROR: i32 = 3;

const ADDRESSES: &str = "addresses";
const CARDS: &str = "creditCards";
const ADDRESS_FIELDS: [&str; 7] = ["name", "streetAddress", "city", "postalCode", "country", "tel", "email"];

struct Store {
    path: PathBuf,
    key: String,
    lock: Mutex<()>,
}

/// The store that the sync manager would sync.
static REGISTERED: Mutex<Option<Weak<Store>>> = Mutex::new(None);

fn store_err(path: &PathBuf, e: impl std::fmt::Display) -> FfiError {
    FfiError::new(STORE_ERROR, format!("autofill store {}: {}", path.display(), e))
}

fn now_ms() -> i64 {
    std::time::SystemTime::now().duration_since(std::time::UNIX_EPOCH).map_or(0, |d| d.as_millis() as i64)
}

impl Store {
    fn open(path: PathBuf) -> Result<Store, FfiError> {
        let key_path = PathBuf::from(format!("{}.key", path.display()));
        let key = match std::fs::read_to_string(&key_path) {
            Ok(k) => k.trim().to_string(),
            Err(e) if e.kind() == std::io::ErrorKind::NotFound => {
                let k = crypto::new_key();
                std::fs::write(&key_path, &k).map_err(|e| store_err(&key_path, e))?;
                k
            }
            Err(e) => return Err(store_err(&key_path, e)),
        };
        Ok(Store { path, key, lock: Mutex::new(()) })
    }

    /// The records of `kind`, by guid.
    fn load(&self, kind: &str) -> Result<BTreeMap<String, Json>, FfiError> {
        Ok(match self.load_state()?.remove(kind) {
            Some(Json::Obj(m)) => m,
            _ => BTreeMap::new(),
        })
    }

    fn load_state(&self) -> Result<BTreeMap<String, Json>, FfiError> {
        let state = match std::fs::read_to_string(&self.path) {
            Err(e) if e.kind() == std::io::ErrorKind::NotFound => return Ok(BTreeMap::new()),
            r => r.map_err(|e| e.to_string()).and_then(|t| Json::parse(&t)).map_err(|e| store_err(&self.path, e))?,
        };
        Ok(if let Json::Obj(m) = state { m } else { BTreeMap::new() })
    }

    /// Loads the records of `kind`, lets `f` change them and saves them.
    fn update<T>(&self, kind: &str, f: impl FnOnce(&mut BTreeMap<String, Json>) -> Result<T, FfiError>) -> Result<T, FfiError> {
        let _guard = locked(&self.lock);
        let mut state = self.load_state()?;
        let mut records = match state.remove(kind) {
            Some(Json::Obj(m)) => m,
            _ => BTreeMap::new(),
        };
        let out = f(&mut records)?;
        state.insert(kind.to_string(), Json::Obj(records));
        std::fs::write(&self.path, Json::Obj(state).to_string()).map_err(|e| store_err(&self.path, e))?;
        Ok(out)
    }

    fn get(&self, kind: &str, guid: &str) -> Result<Json, FfiError> {
        let _guard = locked(&self.lock);
        self.load(kind)?.remove(guid).ok_or_else(|| no_such(guid))
    }

    fn all(&self, kind: &str) -> Result<BTreeMap<String, Json>, FfiError> {
        let _guard = locked(&self.lock);
        self.load(kind)
    }

    fn add(&self, kind: &str, mut record: Json) -> Result<String, FfiError> {
        let guid = crypto::new_key()[..12].to_string();
        if let Json::Obj(m) = &mut record {
            m.insert("timeLastUsed".to_string(), 0.into());
            m.insert("timesUsed".to_string(), 0.into());
        }
        self.update(kind, |records| Ok(records.insert(guid.clone(), record)))?;
        Ok(guid)
    }

    /// Lets `f` change the record; an unknown guid fails.
    fn change(&self, kind: &str, guid: &str, f: impl FnOnce(&mut BTreeMap<String, Json>)) -> Result<(), FfiError> {
        self.update(kind, |records| match records.get_mut(guid) {
            Some(Json::Obj(m)) => Ok(f(m)),
            _ => Err(no_such(guid)),
        })
    }

    /// Sets the record's fields to those of `fields`, keeping its use times.
    fn set_fields(&self, kind: &str, guid: &str, fields: Json) -> Result<(), FfiError> {
        self.change(kind, guid, |m| {
            if let Json::Obj(fields) = fields {
                m.extend(fields);
            }
        })
    }

    fn touch(&self, kind: &str, guid: &str) -> Result<(), FfiError> {
        self.change(kind, guid, |m| {
            let used = m.get("timesUsed").and_then(Json::as_i64).unwrap_or(0);
            m.insert("timesUsed".to_string(), (used + 1).into());
            m.insert("timeLastUsed".to_string(), now_ms().into());
        })
    }

    fn delete(&self, kind: &str, guid: &str) -> Result<i8, FfiError> {
        self.update(kind, |records| Ok(records.remove(guid).is_some() as i8))
    }

    fn read_card(&self, r: &mut Reader) -> Json {
        let name = r.string();
        let number = r.string();
        let last4: String = number.chars().rev().take(4).collect::<Vec<_>>().into_iter().rev().collect();
        Json::obj(vec![
            ("name", name.into()),
            ("numberEnc", crypto::encrypt(&self.key, &number).into()),
            ("numberLast4", last4.into()),
            ("expMonth", r.i64().into()),
            ("expYear", r.i64().into()),
        ])
    }

    fn write_card(&self, w: &mut Writer, guid: &str, card: &Json) -> Result<(), FfiError> {
        let number = match card.get("numberEnc").as_str().unwrap_or("") {
            "" => String::new(),
            enc => crypto::decrypt(&self.key, enc).map_err(|e| FfiError::new(CRYPTO_ERROR, format!("card {}: {}", guid, e)))?,
        };
        w.string(guid);
        w.string(card.get("name").as_str().unwrap_or(""));
        w.string(&number);
        w.string(card.get("numberLast4").as_str().unwrap_or(""));
        for k in ["expMonth", "expYear", "timeLastUsed", "timesUsed"] {
            w.i64(card.get(k).as_i64().unwrap_or(0));
        }
        Ok(())
    }
}

fn no_such(guid: &str) -> FfiError {
    FfiError::new(NO_SUCH_RECORD, format!("no record with guid {}", guid))
}

fn read_address(r: &mut Reader) -> Json {
    Json::Obj(ADDRESS_FIELDS.iter().map(|k| (k.to_string(), r.string().into())).collect())
}

fn write_address(w: &mut Writer, guid: &str, a: &Json) {
    w.string(guid);
    for k in ADDRESS_FIELDS {
        w.string(a.get(k).as_str().unwrap_or(""));
    }
    w.i64(a.get("timeLastUsed").as_i64().unwrap_or(0));
    w.i64(a.get("timesUsed").as_i64().unwrap_or(0));
}

fn store<'a>(ptr: *const c_void) -> &'a Store {
    unsafe { handle::<Store>(ptr) }
}

#[no_mangle]
pub extern "C" fn autofill_935e_Store_new(dbpath: RustBuffer, status: &mut RustCallStatus) -> *const c_void {
    call(status, || Ok(new_handle(Store::open(dbpath.into_string().into())?)))
}

#[no_mangle]
pub extern "C" fn ffi_autofill_935e_Store_object_free(ptr: *const c_void, status: &mut RustCallStatus) {
    call(status, || Ok(unsafe { free_handle::<Store>(ptr) }))
}

#[no_mangle]
pub extern "C" fn autofill_935e_Store_add_address(ptr: *const c_void, a: RustBuffer, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let s = store(ptr);
        let guid = s.add(ADDRESSES, read_address(&mut Reader::new(a)))?;
        let mut w = Writer::new();
        write_address(&mut w, &guid, &s.get(ADDRESSES, &guid)?);
        Ok(w.into_buffer())
    })
}

#[no_mangle]
pub extern "C" fn autofill_935e_Store_get_address(ptr: *const c_void, guid: RustBuffer, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let guid = guid.into_string();
        let mut w = Writer::new();
        write_address(&mut w, &guid, &store(ptr).get(ADDRESSES, &guid)?);
        Ok(w.into_buffer())
    })
}

#[no_mangle]
pub extern "C" fn autofill_935e_Store_get_all_addresses(ptr: *const c_void, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let mut w = Writer::new();
        w.seq(store(ptr).all(ADDRESSES)?.iter(), |w, (guid, a)| write_address(w, guid, a));
        Ok(w.into_buffer())
    })
}

#[no_mangle]
pub extern "C" fn autofill_935e_Store_update_address(ptr: *const c_void, guid: RustBuffer, a: RustBuffer, status: &mut RustCallStatus) {
    call(status, || store(ptr).set_fields(ADDRESSES, &guid.into_string(), read_address(&mut Reader::new(a))))
}

#[no_mangle]
pub extern "C" fn autofill_935e_Store_touch_address(ptr: *const c_void, guid: RustBuffer, status: &mut RustCallStatus) {
    call(status, || store(ptr).touch(ADDRESSES, &guid.into_string()))
}

#[no_mangle]
pub extern "C" fn autofill_935e_Store_delete_address(ptr: *const c_void, guid: RustBuffer, status: &mut RustCallStatus) -> i8 {
    call(status, || store(ptr).delete(ADDRESSES, &guid.into_string()))
}

#[no_mangle]
pub extern "C" fn autofill_935e_Store_add_credit_card(ptr: *const c_void, cc: RustBuffer, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let s = store(ptr);
        let guid = s.add(CARDS, s.read_card(&mut Reader::new(cc)))?;
        let mut w = Writer::new();
        s.write_card(&mut w, &guid, &s.get(CARDS, &guid)?)?;
        Ok(w.into_buffer())
    })
}

#[no_mangle]
pub extern "C" fn autofill_935e_Store_get_credit_card(ptr: *const c_void, guid: RustBuffer, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let (s, guid) = (store(ptr), guid.into_string());
        let mut w = Writer::new();
        s.write_card(&mut w, &guid, &s.get(CARDS, &guid)?)?;
        Ok(w.into_buffer())
    })
}

#[no_mangle]
pub extern "C" fn autofill_935e_Store_get_all_credit_cards(ptr: *const c_void, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let s = store(ptr);
        let cards = s.all(CARDS)?;
        let mut w = Writer::new();
        w.i32(cards.len() as i32);
        for (guid, card) in &cards {
            s.write_card(&mut w, guid, card)?;
        }
        Ok(w.into_buffer())
    })
}

#[no_mangle]
pub extern "C" fn autofill_935e_Store_update_credit_card(ptr: *const c_void, guid: RustBuffer, cc: RustBuffer, status: &mut RustCallStatus) {
    call(status, || {
        let s = store(ptr);
        s.set_fields(CARDS, &guid.into_string(), s.read_card(&mut Reader::new(cc)))
    })
}

#[no_mangle]
pub extern "C" fn autofill_935e_Store_touch_credit_card(ptr: *const c_void, guid: RustBuffer, status: &mut RustCallStatus) {
    call(status, || store(ptr).touch(CARDS, &guid.into_string()))
}

#[no_mangle]
pub extern "C" fn autofill_935e_Store_delete_credit_card(ptr: *const c_void, guid: RustBuffer, status: &mut RustCallStatus) -> i8 {
    call(status, || store(ptr).delete(CARDS, &guid.into_string()))
}

/// Drops every card's encrypted number (e.g. once the key is lost); the rest of each card stays.
#[no_mangle]
pub extern "C" fn autofill_935e_Store_scrub_encrypted_data(ptr: *const c_void, status: &mut RustCallStatus) {
    call(status, || {
        store(ptr).update(CARDS, |cards| {
            for card in cards.values_mut() {
                if let Json::Obj(m) = card {
                    m.insert("numberEnc".to_string(), "".into());
                }
            }
            Ok(())
        })
    })
}

#[no_mangle]
pub extern "C" fn autofill_935e_Store_register_with_sync_manager(ptr: *const c_void, status: &mut RustCallStatus) {
    call(status, || {
        let s = unsafe { handle_arc::<Store>(ptr) };
        *locked(&REGISTERED) = Some(std::sync::Arc::downgrade(&s));
        Ok(())
    })
}

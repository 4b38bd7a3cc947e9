//! Stand-in for the remote tabs library (`tabs_ae4c_*`). A store keeps its state as JSON in the
//! file at its path: `{"local": [tab], "remote": {clientId: [tab]}}`, a tab being
//! `{"title", "url", "lastUsed"}`. Sync goes through the local folder of `syncdir`.
#![allow(non_snake_case)]

use crate::ffi::{call, locked, free_handle, handle, handle_arc, new_handle, FfiError, Reader, RustBuffer, RustCallStatus, Writer};
use crate::json::Json;
use crate::syncdir::SyncDir;
use std::collections::BTreeMap;
use std::ffi::c_void;
use std::path::PathBuf;
use std::sync::{Mutex, Weak};

crate::rustbuffer_fns!("tabs_ae4c");

/// The variants of `TabsException`.
const SYNC_ERROR: i32 = 1;
const STORE_ERROR: i32 = 2;

struct TabsStore {
    path: PathBuf,
    lock: Mutex<()>,
}

/// The store that the sync manager would sync.
static REGISTERED: Mutex<Option<Weak<TabsStore>>> = Mutex::new(None);

impl TabsStore {
    fn load(&self) -> Result<Json, FfiError> {
        match std::fs::read_to_string(&self.path) {
            Err(e) if e.kind() == std::io::ErrorKind::NotFound => Ok(Json::Obj(BTreeMap::new())),
            r => r.map_err(|e| e.to_string()).and_then(|t| Json::parse(&t)),
        }
        .map_err(|e| FfiError::new(STORE_ERROR, format!("tabs store {}: {}", self.path.display(), e)))
    }

    fn save(&self, state: &Json) -> Result<(), FfiError> {
        std::fs::write(&self.path, state.to_string())
            .map_err(|e| FfiError::new(STORE_ERROR, format!("tabs store {}: {}", self.path.display(), e)))
    }

    /// Loads the state, lets `f` change it and saves it.
    fn update<T>(&self, f: impl FnOnce(&mut BTreeMap<String, Json>) -> Result<T, FfiError>) -> Result<T, FfiError> {
        let _guard = locked(&self.lock);
        let mut state = match self.load()? {
            Json::Obj(m) => m,
            _ => BTreeMap::new(),
        };
        let out = f(&mut state)?;
        self.save(&Json::Obj(state))?;
        Ok(out)
    }
}

fn read_tab(r: &mut Reader) -> Json {
    Json::obj(vec![("title", r.string().into()), ("url", r.string().into()), ("lastUsed", r.i64().into())])
}

fn write_tab(w: &mut Writer, tab: &Json) {
    w.string(tab.get("title").as_str().unwrap_or(""));
    w.string(tab.get("url").as_str().unwrap_or(""));
    w.i64(tab.get("lastUsed").as_i64().unwrap_or(0));
}

#[no_mangle]
pub extern "C" fn tabs_ae4c_TabsStore_new(path: RustBuffer, status: &mut RustCallStatus) -> *const c_void {
    call(status, || Ok(new_handle(TabsStore { path: path.into_string().into(), lock: Mutex::new(()) })))
}

#[no_mangle]
pub extern "C" fn ffi_tabs_ae4c_TabsStore_object_free(ptr: *const c_void, status: &mut RustCallStatus) {
    call(status, || Ok(unsafe { free_handle::<TabsStore>(ptr) }))
}

#[no_mangle]
pub extern "C" fn tabs_ae4c_TabsStore_get_all(ptr: *const c_void, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let store = unsafe { handle::<TabsStore>(ptr) };
        let state = {
            let _guard = locked(&store.lock);
            store.load()?
        };
        let mut w = Writer::new();
        match state.get("remote") {
            Json::Obj(clients) => w.seq(clients.iter(), |w, (id, tabs)| {
                w.string(id);
                w.seq(tabs.items().iter(), write_tab);
            }),
            _ => w.i32(0),
        }
        Ok(w.into_buffer())
    })
}

#[no_mangle]
pub extern "C" fn tabs_ae4c_TabsStore_register_with_sync_manager(ptr: *const c_void, status: &mut RustCallStatus) {
    call(status, || {
        let store = unsafe { handle_arc::<TabsStore>(ptr) };
        *locked(&REGISTERED) = Some(std::sync::Arc::downgrade(&store));
        Ok(())
    })
}

#[no_mangle]
pub extern "C" fn tabs_ae4c_TabsStore_reset(ptr: *const c_void, status: &mut RustCallStatus) {
    call(status, || {
        unsafe { handle::<TabsStore>(ptr) }.update(|state| {
            state.remove("remote");
            Ok(())
        })
    })
}

#[no_mangle]
pub extern "C" fn tabs_ae4c_TabsStore_set_local_tabs(ptr: *const c_void, remote_tabs: RustBuffer, status: &mut RustCallStatus) {
    call(status, || {
        let tabs = Reader::new(remote_tabs).seq(read_tab);
        unsafe { handle::<TabsStore>(ptr) }.update(|state| {
            state.insert("local".to_string(), Json::Arr(tabs));
            Ok(())
        })
    })
}

/// Stores this client's tabs in the folder under `local_id`, takes in the other clients' tabs and
/// returns `{"uploaded": tabs sent, "downloaded": tabs of clients new or changed since the last
/// sync, "clients": other clients}`.
#[no_mangle]
pub extern "C" fn tabs_ae4c_TabsStore_sync(
    ptr: *const c_void,
    key_id: RustBuffer,
    access_token: RustBuffer,
    sync_key: RustBuffer,
    tokenserver_url: RustBuffer,
    local_id: RustBuffer,
    status: &mut RustCallStatus,
) -> RustBuffer {
    call(status, || {
        // The local folder needs no credentials.
        drop((key_id.into_vec(), access_token.into_vec(), sync_key.into_vec()));
        let (url, local_id) = (tokenserver_url.into_string(), local_id.into_string());
        let result = unsafe { handle::<TabsStore>(ptr) }.update(|state| {
            let sync_err = |e: String| FfiError::new(SYNC_ERROR, e);
            let dir = SyncDir::open(&url).map_err(sync_err)?;
            let local = state.get("local").cloned().unwrap_or(Json::Arr(Vec::new()));
            dir.put("tabs", &local_id, &local).map_err(sync_err)?;
            let before = state.get("remote").cloned().unwrap_or(Json::Null);
            let others: BTreeMap<String, Json> = dir.get_all("tabs").map_err(sync_err)?.into_iter().filter(|(id, _)| *id != local_id).collect();
            let downloaded: usize = others.iter().filter(|(id, tabs)| before.get(id) != *tabs).map(|(_, tabs)| tabs.items().len()).sum();
            let result = Json::obj(vec![
                ("uploaded", (local.items().len() as i64).into()),
                ("downloaded", (downloaded as i64).into()),
                ("clients", (others.len() as i64).into()),
            ]);
            state.insert("remote".to_string(), Json::Obj(others));
            Ok(result)
        })?;
        Ok(RustBuffer::from_string(&result.to_string()))
    })
}

//! Stand-in for the sync server (tokenserver and storage): a local folder that the tokenserver
//! URL names. Each client's records of a collection are one JSON file,
//! `<folder>/<collection>/<clientId>.json`, so stores syncing through one folder see each other's.

use crate::json::Json;
use std::fs;
use std::path::PathBuf;

pub struct SyncDir {
    root: PathBuf,
}

impl SyncDir {
    /// `url` is a `file://` URL or a plain path; the folder is made if missing. Any other URL, or
    /// a folder that can't be made, is an error.
    pub fn open(url: &str) -> Result<SyncDir, String> {
        let path = match url.strip_prefix("file://") {
            Some(p) => p,
            None if url.contains("://") => return Err(format!("sync storage must be a local folder: {}", url)),
            None => url,
        };
        if path.is_empty() {
            return Err("no sync storage folder given".to_string());
        }
        let root = PathBuf::from(path);
        fs::create_dir_all(&root).map_err(|e| format!("sync storage {}: {}", root.display(), e))?;
        Ok(SyncDir { root })
    }

    fn file(&self, collection: &str, client_id: &str) -> PathBuf {
        self.root.join(encode(collection)).join(encode(client_id) + ".json")
    }

    /// Replaces the client's records of the collection.
    pub fn put(&self, collection: &str, client_id: &str, records: &Json) -> Result<(), String> {
        let file = self.file(collection, client_id);
        let tmp = file.with_extension("tmp");
        let err = |e: std::io::Error| format!("sync storage {}: {}", file.display(), e);
        fs::create_dir_all(file.parent().unwrap()).map_err(err)?;
        fs::write(&tmp, records.to_string()).map_err(err)?;
        fs::rename(&tmp, &file).map_err(err)
    }

    /// Every client's records of the collection, by client id, in id order.
    pub fn get_all(&self, collection: &str) -> Result<Vec<(String, Json)>, String> {
        let dir = self.root.join(encode(collection));
        let entries = match fs::read_dir(&dir) {
            Err(e) if e.kind() == std::io::ErrorKind::NotFound => return Ok(Vec::new()),
            r => r.map_err(|e| format!("sync storage {}: {}", dir.display(), e))?,
        };
        let mut out = Vec::new();
        for entry in entries {
            let path = entry.map_err(|e| e.to_string())?.path();
            let name = path.file_name().unwrap().to_string_lossy().into_owned();
            if let Some(id) = name.strip_suffix(".json") {
                let text = fs::read_to_string(&path).map_err(|e| format!("sync storage {}: {}", path.display(), e))?;
                out.push((decode(id), Json::parse(&text)?));
            }
        }
        out.sort_by(|a, b| a.0.cmp(&b.0));
        Ok(out)
    }
}

/// A name as a file name: letters, digits, '-' and '_' stay, other bytes become `%XX`.
fn encode(name: &str) -> String {
    let mut out = String::new();
    for b in name.bytes() {
        if b.is_ascii_alphanumeric() || b == b'-' || b == b'_' {
            out.push(b as char);
        } else {
            out.push_str(&format!("%{:02X}", b));
        }
    }
    out
}

fn decode(name: &str) -> String {
    let b = name.as_bytes();
    let mut out = Vec::new();
    let mut i = 0;
    while i < b.len() {
        match (b[i], name.get(i + 1..i + 3).and_then(|h| u8::from_str_radix(h, 16).ok())) {
            (b'%', Some(v)) => {
                out.push(v);
                i += 3;
            }
            (c, _) => {
                out.push(c);
                i += 1;
            }
        }
    }
    String::from_utf8_lossy(&out).into_owned()
}

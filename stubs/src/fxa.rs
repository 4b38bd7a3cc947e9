//! Stand-in for the account library (`fxa_client_9284_*`) and for the account server, a sign-in
//! service that is not rebuilt. An account keeps all its state in one JSON object (what `to_json`
//! gives). The server's part is answered in this process from the accounts' own state: the
//! accounts alive here are its sessions and devices (a tab sent to a device goes into that
//! account's queue), and a code issued with a session token names the account that issued it.
#![allow(non_snake_case)]

use crate::crypto::new_key;
use crate::ffi::{call, locked, free_handle, handle, handle_arc, new_handle, FfiError, Reader, RustBuffer, RustCallStatus, Writer};
use crate::json::Json;
use std::collections::BTreeMap;
use std::ffi::c_void;
use std::sync::{Arc, Mutex, Weak};
use std::time::{Instant, SystemTime, UNIX_EPOCH};

crate::rustbuffer_fns!("fxa_client_9284");

/// The variants of `FxaException`.
const AUTHENTICATION: i32 = 1;
const NO_EXISTING_AUTH_FLOW: i32 = 2;
const OTHER: i32 = 3;

/// `DeviceCapability.SEND_TAB`.
const SEND_TAB: i64 = 1;
/// Seconds an access token lives when the caller gives no ttl.
const DEFAULT_TTL: i64 = 3600;
/// The members that disconnect keeps.
const KEPT: [&str; 5] = ["contentUrl", "clientId", "redirectUri", "tokenServerUrl", "telemetry"];

type State = BTreeMap<String, Json>;

struct Account {
    state: Mutex<State>,
}

/// The accounts alive in this process: the server's sessions and devices.
static LIVE: Mutex<Vec<Weak<Account>>> = Mutex::new(Vec::new());
/// Codes issued with a session token: code -> {uid, clientId, state}.
static CODES: Mutex<BTreeMap<String, Json>> = Mutex::new(BTreeMap::new());

fn other(message: impl AsRef<str>) -> FfiError {
    FfiError::new(OTHER, message)
}

fn auth(message: impl AsRef<str>) -> FfiError {
    FfiError::new(AUTHENTICATION, message)
}

/// Random hex digits (at most 64).
fn random_hex(len: usize) -> String {
    new_key()[..len].to_string()
}

fn is_hex(s: &str) -> bool {
    !s.is_empty() && s.bytes().all(|b| b.is_ascii_hexdigit())
}

/// A stable 32-hex-digit id for a text.
fn digest(s: &str) -> String {
    use std::hash::{Hash, Hasher};
    (0..2u8)
        .map(|i| {
            let mut h = std::collections::hash_map::DefaultHasher::new();
            (i, s).hash(&mut h);
            format!("{:016x}", h.finish())
        })
        .collect()
}

fn now_secs() -> i64 {
    SystemTime::now().duration_since(UNIX_EPOCH).map_or(0, |d| d.as_secs() as i64)
}

/// Percent-encodes a query value.
fn enc(s: &str) -> String {
    s.bytes()
        .map(|b| if b.is_ascii_alphanumeric() || b"-._~".contains(&b) { (b as char).to_string() } else { format!("%{:02X}", b) })
        .collect()
}

fn text<'a>(s: &'a State, key: &str) -> Option<&'a str> {
    s.get(key).and_then(Json::as_str)
}

fn content(s: &State) -> String {
    text(s, "contentUrl").unwrap_or("").trim_end_matches('/').to_string()
}

/// The member `key` as an object, made empty if it is missing or not one.
fn obj<'a>(s: &'a mut State, key: &str) -> &'a mut State {
    let v = s.entry(key.to_string()).or_insert(Json::Null);
    if !matches!(v, Json::Obj(_)) {
        *v = Json::Obj(BTreeMap::new());
    }
    match v {
        Json::Obj(m) => m,
        _ => unreachable!(),
    }
}

fn uid(s: &State) -> Result<String, FfiError> {
    text(s, "uid").map(str::to_string).ok_or_else(|| auth("the account is signed out"))
}

fn device(s: &mut State) -> Result<&mut State, FfiError> {
    match s.get_mut("device") {
        Some(Json::Obj(d)) => Ok(d),
        _ => Err(other("the device is not initialized")),
    }
}

fn device_id(s: &State) -> Option<String> {
    s.get("device").and_then(|d| d.get("id").as_str()).map(str::to_string)
}

fn count(s: &mut State, key: &str) {
    let t = obj(s, "telemetry");
    let n = t.get(key).and_then(Json::as_i64).unwrap_or(0);
    t.insert(key.to_string(), (n + 1).into());
}

fn take_commands(s: &mut State) -> Vec<Json> {
    match s.remove("commands") {
        Some(Json::Arr(a)) => a,
        _ => Vec::new(),
    }
}

fn register(account: Account) -> *const c_void {
    let ptr = new_handle(account);
    let mut live = locked(&LIVE);
    live.retain(|w| w.strong_count() > 0);
    live.push(Arc::downgrade(&unsafe { handle_arc::<Account>(ptr) }));
    ptr
}

/// The live accounts signed in as `uid`. Call it holding no account's lock.
fn sessions(uid: &str) -> Vec<Arc<Account>> {
    let live: Vec<_> = locked(&LIVE).iter().filter_map(Weak::upgrade).collect();
    live.into_iter().filter(|a| text(&locked(&a.state), "uid") == Some(uid)).collect()
}

fn is_self(a: &Arc<Account>, ptr: *const c_void) -> bool {
    Arc::as_ptr(a) as *const c_void == ptr
}

fn with<T>(ptr: *const c_void, f: impl FnOnce(&mut State) -> Result<T, FfiError>) -> Result<T, FfiError> {
    f(&mut locked(&unsafe { handle::<Account>(ptr) }.state))
}

fn string_result(ptr: *const c_void, status: &mut RustCallStatus, f: impl FnOnce(&mut State) -> Result<String, FfiError>) -> RustBuffer {
    call(status, || with(ptr, f).map(|s| RustBuffer::from_string(&s)))
}

fn text_buffer(s: String) -> RustBuffer {
    RustBuffer::from_string(&s)
}

fn strings(items: Vec<String>) -> Json {
    Json::Arr(items.into_iter().map(Json::from).collect())
}

/// Starts a flow: records its scopes under a fresh state and gives the URL that carries it.
fn begin_flow(s: &mut State, path: &str, scopes: Vec<String>, entrypoint: String, metrics: Option<Vec<(String, String)>>) -> String {
    let state = random_hex(32);
    let mut query = vec![
        ("client_id".to_string(), text(s, "clientId").unwrap_or("").to_string()),
        ("scope".to_string(), scopes.join(" ")),
        ("redirect_uri".to_string(), text(s, "redirectUri").unwrap_or("").to_string()),
        ("entrypoint".to_string(), entrypoint),
        ("state".to_string(), state.clone()),
    ];
    query.extend(metrics.unwrap_or_default());
    let query: Vec<String> = query.iter().map(|(k, v)| format!("{}={}", enc(k), enc(v))).collect();
    obj(s, "flows").insert(state, strings(scopes));
    format!("{}{}?{}", content(s), path, query.join("&"))
}

fn read_metrics(r: &mut Reader) -> Option<Vec<(String, String)>> {
    r.option(|r| r.seq(|r| (r.string(), r.string())))
}

fn sign_in(s: &mut State, uid: String, scopes: Json) {
    s.insert("uid".to_string(), uid.into());
    s.insert("scopes".to_string(), scopes);
    s.remove("accessTokens");
}

/// Runs the pending migration; it stays pending if the server refuses it.
fn migrate(s: &mut State, start: Instant) -> Result<RustBuffer, FfiError> {
    let m = s.get("migration").cloned().ok_or_else(|| other("no migration is pending"))?;
    let field = |k: &str| m.get(k).as_str().unwrap_or("").to_string();
    let (token, k_sync, k_xcs) = (field("sessionToken"), field("kSync"), field("kXcs"));
    if !is_hex(&token) || !is_hex(&k_sync) || !is_hex(&k_xcs) {
        return Err(auth("the session token and keys must be hex"));
    }
    s.remove("migration");
    // The account is the one its sync key belongs to; a copied session gets a token of its own.
    sign_in(s, digest(&k_sync), Json::Arr(Vec::new()));
    let token = if m.get("reuseDevice").as_bool() == Some(true) { token } else { random_hex(64) };
    s.insert("sessionToken".to_string(), token.into());
    let mut w = Writer::new();
    w.i64(start.elapsed().as_millis() as i64);
    Ok(w.into_buffer())
}

fn read_capabilities(buf: RustBuffer) -> Json {
    Json::Arr(Reader::new(buf).seq(|r| Json::from(r.i32() as i64)))
}

fn manage_url(ptr: *const c_void, path: &str, entrypoint: RustBuffer, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let entrypoint = entrypoint.into_string();
        with(ptr, |s| Ok(text_buffer(format!("{}{}?uid={}&entrypoint={}", content(s), path, uid(s)?, enc(&entrypoint)))))
    })
}

fn write_command(w: &mut Writer, c: &Json) {
    w.i32(1);
    for k in ["sender", "title", "url"] {
        w.string(c.get(k).as_str().unwrap_or(""));
    }
}

fn write_push(w: &mut Writer, p: &Json) {
    for k in ["endpoint", "publicKey", "authKey"] {
        w.string(p.get(k).as_str().unwrap_or(""));
    }
}

fn write_device(w: &mut Writer, d: &Json, current: bool) {
    w.string(d.get("id").as_str().unwrap_or(""));
    w.option(d.get("name").as_str(), |w, n| w.string(n));
    w.i32(d.get("type").as_i64().unwrap_or(0) as i32);
    w.seq(d.get("capabilities").items().iter(), |w, c| w.i32(c.as_i64().unwrap_or(0) as i32));
    let push = d.get("push");
    w.option(matches!(push, Json::Obj(_)).then_some(push), write_push);
    w.bool(current);
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_new(
    content_url: RustBuffer,
    client_id: RustBuffer,
    redirect_uri: RustBuffer,
    token_server_url_override: RustBuffer,
    status: &mut RustCallStatus,
) -> *const c_void {
    call(status, || {
        let state = Json::obj(vec![
            ("contentUrl", content_url.into_string().into()),
            ("clientId", client_id.into_string().into()),
            ("redirectUri", redirect_uri.into_string().into()),
            ("tokenServerUrl", Reader::new(token_server_url_override).option(|r| r.string()).map_or(Json::Null, Json::from)),
        ]);
        let Json::Obj(state) = state else { unreachable!() };
        Ok(register(Account { state: Mutex::new(state) }))
    })
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_from_json(data: RustBuffer, status: &mut RustCallStatus) -> *const c_void {
    call(status, || {
        let state = match Json::parse(&data.into_string()).map_err(other)? {
            Json::Obj(m) if ["contentUrl", "clientId", "redirectUri"].iter().all(|k| text(&m, k).is_some()) => m,
            _ => return Err(other("not the state of an account")),
        };
        Ok(register(Account { state: Mutex::new(state) }))
    })
}

#[no_mangle]
pub extern "C" fn ffi_fxa_client_9284_FirefoxAccount_object_free(ptr: *const c_void, status: &mut RustCallStatus) {
    call(status, || Ok(unsafe { free_handle::<Account>(ptr) }))
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_to_json(ptr: *const c_void, status: &mut RustCallStatus) -> RustBuffer {
    string_result(ptr, status, |s| Ok(Json::Obj(s.clone()).to_string()))
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_begin_oauth_flow(
    ptr: *const c_void,
    scopes: RustBuffer,
    entrypoint: RustBuffer,
    params: RustBuffer,
    status: &mut RustCallStatus,
) -> RustBuffer {
    call(status, || {
        let (scopes, entrypoint) = (Reader::new(scopes).seq(|r| r.string()), entrypoint.into_string());
        let metrics = read_metrics(&mut Reader::new(params));
        with(ptr, |s| Ok(text_buffer(begin_flow(s, "/authorization", scopes, entrypoint, metrics))))
    })
}

/// The pairing URL (on the content URL) gives its fragment, the pairing channel, to the flow's URL.
#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_begin_pairing_flow(
    ptr: *const c_void,
    pairing_url: RustBuffer,
    scopes: RustBuffer,
    entrypoint: RustBuffer,
    params: RustBuffer,
    status: &mut RustCallStatus,
) -> RustBuffer {
    call(status, || {
        let pairing_url = pairing_url.into_string();
        let (scopes, entrypoint) = (Reader::new(scopes).seq(|r| r.string()), entrypoint.into_string());
        let metrics = read_metrics(&mut Reader::new(params));
        with(ptr, |s| {
            if !pairing_url.starts_with(&format!("{}/", content(s))) {
                return Err(other(format!("pairing URL {} is not on the content URL", pairing_url)));
            }
            let channel = pairing_url.split_once('#').map_or(String::new(), |(_, f)| format!("#{}", f));
            Ok(text_buffer(begin_flow(s, "/pair/supp", scopes, entrypoint, metrics) + &channel))
        })
    })
}

/// Signs in for a begun flow, granting its scopes. A code issued with a session token must have
/// been issued for this client and state, and signs in as its account; any other code stands for a
/// sign-in on the content server and makes a new account.
#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_complete_oauth_flow(
    ptr: *const c_void,
    code: RustBuffer,
    state: RustBuffer,
    status: &mut RustCallStatus,
) {
    call(status, || {
        let (code, state) = (code.into_string(), state.into_string());
        with(ptr, |s| {
            let scopes = obj(s, "flows")
                .get(&state)
                .cloned()
                .ok_or_else(|| FfiError::new(NO_EXISTING_AUTH_FLOW, format!("no flow was begun with state {}", state)))?;
            let mut codes = locked(&CODES);
            let uid = match codes.get(&code) {
                Some(c) if c.get("clientId").as_str() != text(s, "clientId") || c.get("state").as_str() != Some(&state) => {
                    return Err(auth("the code was issued for another flow"));
                }
                Some(c) => c.get("uid").as_str().unwrap_or("").to_string(),
                None => random_hex(32),
            };
            codes.remove(&code);
            obj(s, "flows").remove(&state);
            sign_in(s, uid, scopes);
            Ok(())
        })
    })
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_authorize_code_using_session_token(
    ptr: *const c_void,
    params: RustBuffer,
    status: &mut RustCallStatus,
) -> RustBuffer {
    call(status, || {
        let mut r = Reader::new(params);
        let (client_id, _scopes, state) = (r.string(), r.seq(|r| r.string()), r.string());
        with(ptr, |s| {
            let uid = uid(s)?;
            text(s, "sessionToken").ok_or_else(|| auth("the account has no session token"))?;
            let code = random_hex(64);
            let issued = Json::obj(vec![("uid", uid.into()), ("clientId", client_id.into()), ("state", state.into())]);
            locked(&CODES).insert(code.clone(), issued);
            Ok(text_buffer(code))
        })
    })
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_check_authorization_status(ptr: *const c_void, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let mut w = Writer::new();
        w.bool(with(ptr, |s| Ok(uid(s).is_ok()))?);
        Ok(w.into_buffer())
    })
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_disconnect(ptr: *const c_void, status: &mut RustCallStatus) {
    call(status, || with(ptr, |s| Ok(s.retain(|k, _| KEPT.contains(&k.as_str())))))
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_get_session_token(ptr: *const c_void, status: &mut RustCallStatus) -> RustBuffer {
    string_result(ptr, status, |s| text(s, "sessionToken").map(str::to_string).ok_or_else(|| auth("the account has no session token")))
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_handle_session_token_change(
    ptr: *const c_void,
    session_token: RustBuffer,
    status: &mut RustCallStatus,
) {
    call(status, || {
        let token = session_token.into_string();
        with(ptr, |s| {
            uid(s)?;
            s.insert("sessionToken".to_string(), token.into());
            Ok(())
        })
    })
}

/// A token for a granted scope (a session token grants every scope), kept until it expires.
#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_get_access_token(
    ptr: *const c_void,
    scope: RustBuffer,
    ttl: RustBuffer,
    status: &mut RustCallStatus,
) -> RustBuffer {
    call(status, || {
        let (scope, ttl) = (scope.into_string(), Reader::new(ttl).option(|r| r.i64()));
        with(ptr, |s| {
            uid(s)?;
            let granted = s.get("scopes").map_or(false, |g| g.items().iter().any(|x| x.as_str() == Some(&scope)));
            if !granted && text(s, "sessionToken").is_none() {
                return Err(auth(format!("scope {} was not granted", scope)));
            }
            let now = now_secs();
            let tokens = obj(s, "accessTokens");
            let token = match tokens.get(&scope) {
                Some(t) if t.get("expiresAt").as_i64().unwrap_or(0) > now => t.clone(),
                _ => {
                    let t = Json::obj(vec![("token", random_hex(64).into()), ("expiresAt", (now + ttl.unwrap_or(DEFAULT_TTL)).into())]);
                    tokens.insert(scope.clone(), t.clone());
                    t
                }
            };
            let mut w = Writer::new();
            w.string(&scope);
            w.string(token.get("token").as_str().unwrap_or(""));
            w.i64(token.get("expiresAt").as_i64().unwrap_or(0));
            Ok(w.into_buffer())
        })
    })
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_clear_access_token_cache(ptr: *const c_void, status: &mut RustCallStatus) {
    call(status, || with(ptr, |s| Ok(drop(s.remove("accessTokens")))))
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_get_profile(ptr: *const c_void, _force_refresh: i8, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let mut w = Writer::new();
        w.string(&with(ptr, |s| uid(s))?);
        Ok(w.into_buffer())
    })
}

/// Registers this device (keeping its id and push subscription if it has one).
#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_initialize_device(
    ptr: *const c_void,
    name: RustBuffer,
    device_type: RustBuffer,
    supported_capabilities: RustBuffer,
    status: &mut RustCallStatus,
) {
    call(status, || {
        let (name, device_type) = (name.into_string(), Reader::new(device_type).i32());
        let capabilities = read_capabilities(supported_capabilities);
        with(ptr, |s| {
            uid(s)?;
            let id = device_id(s).unwrap_or_else(|| random_hex(32));
            let push = s.get("device").map_or(Json::Null, |d| d.get("push").clone());
            let device = Json::obj(vec![
                ("id", id.into()),
                ("name", name.into()),
                ("type", (device_type as i64).into()),
                ("capabilities", capabilities),
                ("push", push),
            ]);
            s.insert("device".to_string(), device);
            Ok(())
        })
    })
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_set_device_name(ptr: *const c_void, display_name: RustBuffer, status: &mut RustCallStatus) {
    call(status, || {
        let name = display_name.into_string();
        with(ptr, |s| Ok(drop(device(s)?.insert("name".to_string(), name.into()))))
    })
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_clear_device_name(ptr: *const c_void, status: &mut RustCallStatus) {
    call(status, || with(ptr, |s| Ok(drop(device(s)?.insert("name".to_string(), Json::Null)))))
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_ensure_capabilities(
    ptr: *const c_void,
    supported_capabilities: RustBuffer,
    status: &mut RustCallStatus,
) {
    call(status, || {
        let capabilities = read_capabilities(supported_capabilities);
        with(ptr, |s| Ok(drop(device(s)?.insert("capabilities".to_string(), capabilities))))
    })
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_set_push_subscription(ptr: *const c_void, subscription: RustBuffer, status: &mut RustCallStatus) {
    call(status, || {
        let mut r = Reader::new(subscription);
        let push = Json::obj(vec![("endpoint", r.string().into()), ("publicKey", r.string().into()), ("authKey", r.string().into())]);
        with(ptr, |s| Ok(drop(device(s)?.insert("push".to_string(), push))))
    })
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_get_current_device_id(ptr: *const c_void, status: &mut RustCallStatus) -> RustBuffer {
    string_result(ptr, status, |s| device_id(s).ok_or_else(|| other("the device is not initialized")))
}

/// The devices of the account's live sessions, this one's marked current.
#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_get_devices(ptr: *const c_void, _ignore_cache: i8, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let uid = with(ptr, |s| uid(s))?;
        let mut devices: BTreeMap<String, (Json, bool)> = BTreeMap::new();
        for a in sessions(&uid) {
            let s = locked(&a.state);
            if let (Some(id), Some(d)) = (device_id(&s), s.get("device")) {
                if is_self(&a, ptr) || !devices.contains_key(&id) {
                    devices.insert(id, (d.clone(), is_self(&a, ptr)));
                }
            }
        }
        let mut w = Writer::new();
        w.seq(devices.values(), |w, (d, current)| write_device(w, d, *current));
        Ok(w.into_buffer())
    })
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_get_attached_clients(ptr: *const c_void, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let uid = with(ptr, |s| uid(s))?;
        let clients: Vec<(String, Option<String>, bool)> = sessions(&uid)
            .iter()
            .map(|a| {
                let s = locked(&a.state);
                (text(&s, "clientId").unwrap_or("").to_string(), device_id(&s), is_self(a, ptr))
            })
            .collect();
        let mut w = Writer::new();
        w.seq(clients.into_iter(), |w, (client_id, device_id, current)| {
            w.string(&client_id);
            w.option(device_id, |w, id| w.string(&id));
            w.bool(current);
        });
        Ok(w.into_buffer())
    })
}

/// Queues the tab for a device of the account that can receive tabs.
#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_send_single_tab(
    ptr: *const c_void,
    target_device_id: RustBuffer,
    title: RustBuffer,
    url: RustBuffer,
    status: &mut RustCallStatus,
) {
    call(status, || {
        let (target, title, url) = (target_device_id.into_string(), title.into_string(), url.into_string());
        let (uid, sender) = with(ptr, |s| Ok((uid(s)?, device(s)?.get("id").and_then(Json::as_str).unwrap_or("").to_string())))?;
        let receiver = sessions(&uid)
            .into_iter()
            .find(|a| device_id(&locked(&a.state)).as_deref() == Some(target.as_str()))
            .ok_or_else(|| other(format!("the account has no device {}", target)))?;
        {
            let mut s = locked(&receiver.state);
            if !device(&mut s)?.get("capabilities").map_or(false, |c| c.items().iter().any(|c| c.as_i64() == Some(SEND_TAB))) {
                return Err(other(format!("device {} does not receive tabs", target)));
            }
            let command = Json::obj(vec![("sender", sender.into()), ("title", title.into()), ("url", url.into())]);
            if let Json::Arr(queue) = s.entry("commands".to_string()).or_insert(Json::Arr(Vec::new())) {
                queue.push(command);
            }
        }
        with(ptr, |s| Ok(count(s, "commandsSent")))
    })
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_poll_device_commands(ptr: *const c_void, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        with(ptr, |s| {
            device(s)?;
            let commands = take_commands(s);
            let mut w = Writer::new();
            w.seq(commands.iter(), |w, c| {
                count(s, "commandsReceived");
                write_command(w, c);
            });
            Ok(w.into_buffer())
        })
    })
}

/// A push payload `{"command": ..., "data": {...}}`: a received command gives the queued commands,
/// a profile update, a device connected (`deviceName`) or disconnected (`id`) one event each;
/// other commands none.
#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_handle_push_message(ptr: *const c_void, payload: RustBuffer, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let payload = Json::parse(&payload.into_string()).map_err(other)?;
        let data = payload.get("data");
        with(ptr, |s| {
            uid(s)?;
            let mut w = Writer::new();
            match payload.get("command").as_str() {
                Some("fxaccounts:command_received") => {
                    let commands = take_commands(s);
                    w.seq(commands.iter(), |w, c| {
                        count(s, "commandsReceived");
                        w.i32(1);
                        write_command(w, c);
                    });
                }
                Some("fxaccounts:profile_updated") => {
                    w.i32(1);
                    w.i32(2);
                }
                Some("fxaccounts:device_connected") => {
                    w.i32(1);
                    w.i32(3);
                    w.string(data.get("deviceName").as_str().unwrap_or(""));
                }
                Some("fxaccounts:device_disconnected") => {
                    let id = data.get("id").as_str().unwrap_or("");
                    w.i32(1);
                    w.i32(4);
                    w.string(id);
                    w.bool(device_id(s).as_deref() == Some(id));
                }
                _ => w.i32(0),
            }
            Ok(w.into_buffer())
        })
    })
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_get_connection_success_url(ptr: *const c_void, status: &mut RustCallStatus) -> RustBuffer {
    string_result(ptr, status, |s| Ok(format!("{}/connect_another_device?showSuccessMessage=true", content(s))))
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_get_manage_account_url(ptr: *const c_void, entrypoint: RustBuffer, status: &mut RustCallStatus) -> RustBuffer {
    manage_url(ptr, "/settings", entrypoint, status)
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_get_manage_devices_url(ptr: *const c_void, entrypoint: RustBuffer, status: &mut RustCallStatus) -> RustBuffer {
    manage_url(ptr, "/settings/clients", entrypoint, status)
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_get_pairing_authority_url(ptr: *const c_void, status: &mut RustCallStatus) -> RustBuffer {
    string_result(ptr, status, |s| Ok(format!("{}/pair", content(s))))
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_get_token_server_endpoint_url(ptr: *const c_void, status: &mut RustCallStatus) -> RustBuffer {
    string_result(ptr, status, |s| Ok(text(s, "tokenServerUrl").map_or_else(|| format!("{}/token/1.0/sync/1.5", content(s)), str::to_string)))
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_migrate_from_session_token(
    ptr: *const c_void,
    session_token: RustBuffer,
    k_sync: RustBuffer,
    k_xcs: RustBuffer,
    reuse_device: i8,
    status: &mut RustCallStatus,
) -> RustBuffer {
    let start = Instant::now();
    call(status, || {
        let migration = Json::obj(vec![
            ("sessionToken", session_token.into_string().into()),
            ("kSync", k_sync.into_string().into()),
            ("kXcs", k_xcs.into_string().into()),
            ("reuseDevice", (reuse_device != 0).into()),
        ]);
        with(ptr, |s| {
            s.insert("migration".to_string(), migration);
            migrate(s, start)
        })
    })
}

#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_retry_migrate_from_session_token(ptr: *const c_void, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || with(ptr, |s| migrate(s, Instant::now())))
}

/// `MigrationState`: 1 none, 2 copying the session token, 3 reusing it.
#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_is_in_migration_state(ptr: *const c_void, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let state = with(ptr, |s| {
            Ok(match s.get("migration") {
                None => 1,
                Some(m) if m.get("reuseDevice").as_bool() == Some(true) => 3,
                Some(_) => 2,
            })
        })?;
        let mut w = Writer::new();
        w.i32(state);
        Ok(w.into_buffer())
    })
}

/// What was sent and received since the last call.
#[no_mangle]
pub extern "C" fn fxa_client_9284_FirefoxAccount_gather_telemetry(ptr: *const c_void, status: &mut RustCallStatus) -> RustBuffer {
    string_result(ptr, status, |s| {
        let t = s.remove("telemetry").unwrap_or(Json::Null);
        let n = |k: &str| Json::from(t.get(k).as_i64().unwrap_or(0));
        Ok(Json::obj(vec![("commandsReceived", n("commandsReceived")), ("commandsSent", n("commandsSent"))]).to_string())
    })
}

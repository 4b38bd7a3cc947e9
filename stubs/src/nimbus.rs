//! Stand-in for the Nimbus experiments library (`nimbus_b081_*`). A client holds the app context;
//! its targeting helper evaluates a small expression language over the context's fields, its
//! string helper makes UUIDs and fills templates with the context's fields.
#![allow(non_snake_case)]

use crate::ffi::{call, free_handle, handle, new_handle, FfiError, Reader, RustBuffer, RustCallStatus, Writer};
use crate::json::Json;
use std::cmp::Ordering;
use std::collections::BTreeMap;
use std::ffi::c_void;

crate::rustbuffer_fns!("nimbus_b081");

/// The variants of `NimbusException` (1 for the first).
const EVALUATION_ERROR: i32 = 5;
const INVALID_EXPRESSION: i32 = 6;

/// The app context's fields by their snake_case names (`Null` for an absent one), then the custom
/// targeting attributes under their own names. The client and both helpers hold one.
#[derive(Clone)]
struct Context(BTreeMap<String, Json>);

fn read_context(buf: RustBuffer) -> Context {
    let mut r = Reader::new(buf);
    let mut m = BTreeMap::new();
    for name in ["app_name", "app_id", "channel"] {
        m.insert(name.to_string(), Json::Str(r.string()));
    }
    for name in [
        "app_version", "app_build", "architecture", "device_manufacturer", "device_model", "locale", "os",
        "os_version", "android_sdk_version", "debug_tag",
    ] {
        m.insert(name.to_string(), r.option(|r| r.string()).map_or(Json::Null, Json::Str));
    }
    m.insert("installation_date".to_string(), r.option(|r| r.i64()).map_or(Json::Null, Json::from));
    m.insert("home_directory".to_string(), r.option(|r| r.string()).map_or(Json::Null, Json::Str));
    let custom = r.option(|r| r.seq(|r| (r.string(), r.string()))).unwrap_or_default();
    for (k, v) in custom {
        m.entry(k).or_insert(Json::Str(v));
    }
    Context(m)
}

enum Tok {
    Val(Json),
    Name(String),
    Sym(String),
}

fn tokenize(s: &str) -> Result<Vec<Tok>, String> {
    let cs: Vec<char> = s.chars().collect();
    let mut out = Vec::new();
    let mut i = 0;
    while i < cs.len() {
        let c = cs[i];
        let start = i;
        if c.is_whitespace() {
            i += 1;
        } else if c == '"' || c == '\'' {
            let mut v = String::new();
            i += 1;
            while cs.get(i) != Some(&c) {
                if cs.get(i) == Some(&'\\') {
                    i += 1;
                }
                v.push(*cs.get(i).ok_or("unterminated string")?);
                i += 1;
            }
            i += 1;
            out.push(Tok::Val(Json::Str(v)));
        } else if c.is_ascii_digit() {
            while i < cs.len() && (cs[i].is_ascii_digit() || cs[i] == '.') {
                i += 1;
            }
            let text: String = cs[start..i].iter().collect();
            out.push(Tok::Val(Json::Num(text.parse().map_err(|_| format!("bad number {}", text))?)));
        } else if c.is_alphabetic() || c == '_' {
            while i < cs.len() && (cs[i].is_alphanumeric() || cs[i] == '_') {
                i += 1;
            }
            let word: String = cs[start..i].iter().collect();
            out.push(match word.as_str() {
                "true" => Tok::Val(Json::Bool(true)),
                "false" => Tok::Val(Json::Bool(false)),
                "null" => Tok::Val(Json::Null),
                "in" => Tok::Sym(word),
                _ => Tok::Name(word),
            });
        } else {
            let two: String = cs[i..(i + 2).min(cs.len())].iter().collect();
            if ["==", "!=", "<=", ">=", "&&", "||"].contains(&two.as_str()) {
                i += 2;
                out.push(Tok::Sym(two));
            } else if "<>!()[],".contains(c) {
                i += 1;
                out.push(Tok::Sym(c.to_string()));
            } else {
                return Err(format!("unexpected '{}'", c));
            }
        }
    }
    Ok(out)
}

/// Parses and evaluates at once. A syntax error or an unknown name stops it (`Err`); a value of
/// the wrong kind is kept in `kind_error` and parsing goes on, so a syntax error still wins.
struct Eval<'a> {
    toks: Vec<Tok>,
    pos: usize,
    ctx: &'a Context,
    kind_error: Option<String>,
}

impl Eval<'_> {
    fn eat(&mut self, sym: &str) -> bool {
        let hit = matches!(self.toks.get(self.pos), Some(Tok::Sym(s)) if s == sym);
        self.pos += hit as usize;
        hit
    }

    fn wrong(&mut self, message: String) -> Json {
        self.kind_error.get_or_insert(message);
        Json::Null
    }

    fn logic(&mut self, op: &str, a: Json, b: Json) -> Json {
        match (&a, &b) {
            (Json::Bool(x), Json::Bool(y)) => Json::Bool(if op == "&&" { *x && *y } else { *x || *y }),
            _ => self.wrong(format!("{} needs booleans, not {} and {}", op, a, b)),
        }
    }

    fn or(&mut self) -> Result<Json, String> {
        let mut v = self.and()?;
        while self.eat("||") {
            let w = self.and()?;
            v = self.logic("||", v, w);
        }
        Ok(v)
    }

    fn and(&mut self) -> Result<Json, String> {
        let mut v = self.comparison()?;
        while self.eat("&&") {
            let w = self.comparison()?;
            v = self.logic("&&", v, w);
        }
        Ok(v)
    }

    fn comparison(&mut self) -> Result<Json, String> {
        let a = self.unary()?;
        for op in ["==", "!=", "<=", ">=", "<", ">", "in"] {
            if self.eat(op) {
                let b = self.unary()?;
                return Ok(self.compare(op, a, b));
            }
        }
        Ok(a)
    }

    /// Numbers with numbers, strings with strings; `==` and `!=` also take booleans, and `null`
    /// (an absent field) on either side. `in` finds an item in an array or a string in a string.
    fn compare(&mut self, op: &str, a: Json, b: Json) -> Json {
        match (op, &a, &b) {
            ("in", _, Json::Arr(items)) => return Json::Bool(items.contains(&a)),
            ("in", Json::Str(x), Json::Str(y)) => return Json::Bool(y.contains(x.as_str())),
            ("in", _, _) => return self.wrong(format!("can't find {} in {}", a, b)),
            _ => {}
        }
        let equality = op == "==" || op == "!=";
        let ord = match (&a, &b) {
            (Json::Num(x), Json::Num(y)) => x.partial_cmp(y).unwrap_or(Ordering::Equal),
            (Json::Str(x), Json::Str(y)) => x.cmp(y),
            (Json::Bool(x), Json::Bool(y)) if equality => x.cmp(y),
            (Json::Null, _) | (_, Json::Null) if equality => return Json::Bool((a == b) == (op == "==")),
            _ => return self.wrong(format!("can't compare {} {} {}", a, op, b)),
        };
        Json::Bool(match op {
            "==" => ord == Ordering::Equal,
            "!=" => ord != Ordering::Equal,
            "<" => ord == Ordering::Less,
            "<=" => ord != Ordering::Greater,
            ">" => ord == Ordering::Greater,
            _ => ord != Ordering::Less,
        })
    }

    fn unary(&mut self) -> Result<Json, String> {
        if !self.eat("!") {
            return self.primary();
        }
        Ok(match self.unary()? {
            Json::Bool(b) => Json::Bool(!b),
            v => self.wrong(format!("! needs a boolean, not {}", v)),
        })
    }

    fn primary(&mut self) -> Result<Json, String> {
        self.pos += 1;
        match self.toks.get(self.pos - 1) {
            Some(Tok::Val(v)) => Ok(v.clone()),
            Some(Tok::Name(n)) => self.ctx.0.get(n).cloned().ok_or_else(|| format!("unknown name {}", n)),
            Some(Tok::Sym(s)) if s == "(" => {
                let v = self.or()?;
                if self.eat(")") {
                    Ok(v)
                } else {
                    Err("missing )".to_string())
                }
            }
            Some(Tok::Sym(s)) if s == "[" => {
                let mut items = Vec::new();
                while !self.eat("]") {
                    if !items.is_empty() && !self.eat(",") {
                        return Err("missing ]".to_string());
                    }
                    items.push(self.or()?);
                }
                Ok(Json::Arr(items))
            }
            Some(Tok::Sym(s)) => Err(format!("unexpected {}", s)),
            None => Err("unexpected end".to_string()),
        }
    }
}

fn eval(ctx: &Context, expression: &str) -> Result<bool, FfiError> {
    let invalid = |e: String| FfiError::new(INVALID_EXPRESSION, format!("{}: {}", e, expression));
    let mut p = Eval { toks: tokenize(expression).map_err(invalid)?, pos: 0, ctx, kind_error: None };
    let v = p.or().map_err(invalid)?;
    if p.pos < p.toks.len() {
        return Err(invalid("unexpected token".to_string()));
    }
    match (p.kind_error, v) {
        (Some(e), _) => Err(FfiError::new(EVALUATION_ERROR, e)),
        (None, Json::Bool(b)) => Ok(b),
        (None, v) => Err(FfiError::new(EVALUATION_ERROR, format!("{} is not a boolean", v))),
    }
}

/// Fills each `{name}` whose value is known; others stay as they are.
fn format(ctx: &Context, template: &str, uuid: Option<&str>) -> String {
    let mut out = String::new();
    let mut rest = template;
    while let Some(i) = rest.find('{') {
        out.push_str(&rest[..i]);
        rest = &rest[i..];
        let end = rest.find('}');
        let value = end.and_then(|j| match (&rest[1..j], ctx.0.get(&rest[1..j])) {
            ("uuid", _) => uuid.map(str::to_string),
            (_, Some(Json::Str(s))) => Some(s.clone()),
            (_, Some(Json::Null)) | (_, None) => None,
            (_, Some(v)) => Some(v.to_string()),
        });
        match (value, end) {
            (Some(v), Some(j)) => {
                out.push_str(&v);
                rest = &rest[j + 1..];
            }
            _ => {
                out.push('{');
                rest = &rest[1..];
            }
        }
    }
    out + rest
}

/// A random (version 4) UUID.
fn new_uuid() -> String {
    let mut h: Vec<char> = crate::crypto::new_key().chars().take(32).collect();
    h[12] = '4';
    h[16] = ['8', '9', 'a', 'b'][h[16].to_digit(16).unwrap() as usize % 4];
    let part = |a: usize, b: usize| h[a..b].iter().collect::<String>();
    format!("{}-{}-{}-{}-{}", part(0, 8), part(8, 12), part(12, 16), part(16, 20), part(20, 32))
}

#[no_mangle]
pub extern "C" fn nimbus_b081_NimbusClient_new(app_context: RustBuffer, status: &mut RustCallStatus) -> *const c_void {
    call(status, || Ok(new_handle(read_context(app_context))))
}

#[no_mangle]
pub extern "C" fn nimbus_b081_NimbusClient_create_targeting_helper(ptr: *const c_void, status: &mut RustCallStatus) -> *const c_void {
    call(status, || Ok(new_handle(unsafe { handle::<Context>(ptr) }.clone())))
}

#[no_mangle]
pub extern "C" fn nimbus_b081_NimbusClient_create_string_helper(ptr: *const c_void, status: &mut RustCallStatus) -> *const c_void {
    call(status, || Ok(new_handle(unsafe { handle::<Context>(ptr) }.clone())))
}

#[no_mangle]
pub extern "C" fn ffi_nimbus_b081_NimbusClient_object_free(ptr: *const c_void, status: &mut RustCallStatus) {
    call(status, || Ok(unsafe { free_handle::<Context>(ptr) }))
}

#[no_mangle]
pub extern "C" fn nimbus_b081_NimbusTargetingHelper_eval_jexl(ptr: *const c_void, expression: RustBuffer, status: &mut RustCallStatus) -> i8 {
    call(status, || Ok(eval(unsafe { handle::<Context>(ptr) }, &expression.into_string())? as i8))
}

#[no_mangle]
pub extern "C" fn ffi_nimbus_b081_NimbusTargetingHelper_object_free(ptr: *const c_void, status: &mut RustCallStatus) {
    call(status, || Ok(unsafe { free_handle::<Context>(ptr) }))
}

#[no_mangle]
pub extern "C" fn nimbus_b081_NimbusStringHelper_get_uuid(_ptr: *const c_void, template: RustBuffer, status: &mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let mut w = Writer::new();
        w.option(template.into_string().contains("{uuid}").then(new_uuid), |w, u| w.string(&u));
        Ok(w.into_buffer())
    })
}

#[no_mangle]
pub extern "C" fn nimbus_b081_NimbusStringHelper_string_format(
    ptr: *const c_void,
    template: RustBuffer,
    uuid: RustBuffer,
    status: &mut RustCallStatus,
) -> RustBuffer {
    call(status, || {
        let uuid = Reader::new(uuid).option(|r| r.string());
        let ctx = unsafe { handle::<Context>(ptr) };
        Ok(RustBuffer::from_string(&format(ctx, &template.into_string(), uuid.as_deref())))
    })
}

#[no_mangle]
pub extern "C" fn ffi_nimbus_b081_NimbusStringHelper_object_free(ptr: *const c_void, status: &mut RustCallStatus) {
    call(status, || Ok(unsafe { free_handle::<Context>(ptr) }))
}

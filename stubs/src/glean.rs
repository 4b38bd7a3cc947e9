//! Stand-in for the Glean SDK's native core (`glean_1e69_*`): the metric objects and the store of
//! their values. Values are kept in memory per ping of a metric's `sendInPings`, under the metric's
//! identifier (`category.name`, or `name` without a category; a label adds `/label`), so two
//! objects of one metric share its value. Errors are counted per metric, a labeled metric's labels
//! under the metric itself. A disabled metric keeps nothing and counts nothing.
#![allow(non_snake_case)]

use crate::ffi::{call, locked, free_handle, handle, new_handle, FfiDefault, Reader, RustBuffer, RustCallStatus, Writer};
use std::collections::{BTreeMap, HashMap};
use std::ffi::c_void;
use std::sync::atomic::{AtomicU64, Ordering};
use std::sync::{Mutex, OnceLock};
use std::time::Instant;

crate::rustbuffer_fns!("glean_1e69");

/// The variants of `ErrorType`.
const INVALID_VALUE: i32 = 1;
const INVALID_STATE: i32 = 2;
const INVALID_OVERFLOW: i32 = 3;

/// `TimeUnit` values, and the nanoseconds in each.
const SECOND: i32 = 4;
const MINUTE: i32 = 5;
const HOUR: i32 = 6;
const NANOS: [i64; 7] = [1, 1_000, 1_000_000, 1_000_000_000, 60_000_000_000, 3_600_000_000_000, 86_400_000_000_000];

const MAX_STRING: usize = 100;
const MAX_TEXT: usize = 200 * 1024;
const OTHER_LABEL: &str = "__other__";

#[derive(Clone)]
enum Value {
    Bool(bool),
    Count(i32),
    Int(i64),
    Str(String),
    /// (timestamp, extras) of each event.
    Events(Vec<(i64, BTreeMap<String, String>)>),
    /// Count per bucket, sum, count.
    Dist(BTreeMap<i64, i64>, i64, i64),
}

/// What a metric's kind adds to its common data.
enum Kind {
    Plain,
    Event(Vec<String>),
    Labeled(Option<Vec<String>>),
    /// A `TimeUnit` (1 for nanoseconds).
    Time(i32),
    /// Bytes per sample unit.
    Memory(i64),
    /// The lower bounds of the buckets, the first 0.
    Custom(Vec<i64>),
}

struct Metric {
    category: String,
    name: String,
    id: String,
    pings: Vec<String>,
    disabled: bool,
    kind: Kind,
    /// Running timers by id (a timespan's is 0).
    timers: Mutex<HashMap<u64, Instant>>,
}

/// (ping, metric id) -> value.
static VALUES: Mutex<BTreeMap<(String, String), Value>> = Mutex::new(BTreeMap::new());
/// (metric id, error) -> count.
static ERRORS: Mutex<BTreeMap<(String, i32), i32>> = Mutex::new(BTreeMap::new());
static NEXT_TIMER: AtomicU64 = AtomicU64::new(1);
static CLOCK: OnceLock<Instant> = OnceLock::new();

fn read_enum(buf: RustBuffer) -> i32 {
    Reader::new(buf).i32()
}

impl Metric {
    fn new(meta: RustBuffer, kind: Kind) -> Metric {
        let mut r = Reader::new(meta);
        let category = r.string();
        let name = r.string();
        let pings = r.seq(|r| r.string());
        let _lifetime = r.i32();
        let disabled = r.bool();
        let id = if category.is_empty() { name.clone() } else { format!("{}.{}", category, name) };
        Metric { category, name, id, pings, disabled, kind, timers: Mutex::new(HashMap::new()) }
    }

    /// Stores `f(old value)` in each of the metric's pings.
    fn record(&self, f: impl Fn(Option<&Value>) -> Value) {
        if self.disabled {
            return;
        }
        let mut values = locked(&VALUES);
        for ping in &self.pings {
            let key = (ping.clone(), self.id.clone());
            let v = f(values.get(&key));
            values.insert(key, v);
        }
    }

    /// The metric's errors are counted under its identifier without a label.
    fn error_key(&self, error: i32) -> (String, i32) {
        (self.id.split('/').next().unwrap_or_default().to_string(), error)
    }

    fn error(&self, error: i32) {
        if !self.disabled {
            *locked(&ERRORS).entry(self.error_key(error)).or_insert(0) += 1;
        }
    }

    fn errors(&self, error: RustBuffer) -> i32 {
        *locked(&ERRORS).get(&self.error_key(read_enum(error))).unwrap_or(&0)
    }

    /// The samples that are not negative; each negative one counts an error.
    fn non_negative(&self, samples: Vec<i64>) -> Vec<i64> {
        let (good, bad): (Vec<i64>, Vec<i64>) = samples.into_iter().partition(|&s| s >= 0);
        bad.iter().for_each(|_| self.error(INVALID_VALUE));
        good
    }

    /// The value in the named ping, or in the first of its pings.
    fn value(&self, ping: RustBuffer) -> Option<Value> {
        let ping = Reader::new(ping).option(|r| r.string()).or_else(|| self.pings.first().cloned())?;
        locked(&VALUES).get(&(ping, self.id.clone())).cloned()
    }

    /// Cuts `s` to `max` bytes (at a character's start), counting an overflow.
    fn cut(&self, mut s: String, max: usize) -> String {
        if s.len() > max {
            let mut n = max;
            while !s.is_char_boundary(n) {
                n -= 1;
            }
            s.truncate(n);
            self.error(INVALID_OVERFLOW);
        }
        s
    }

    fn unit(&self) -> i32 {
        match self.kind {
            Kind::Time(unit) => unit,
            _ => 1,
        }
    }

    /// A time measured in nanoseconds, in the metric's time unit.
    fn in_unit(&self, nanos: i64) -> i64 {
        nanos / NANOS[(self.unit() - 1) as usize]
    }

    /// Adds samples (already checked and converted) to the distribution, each in its bucket.
    fn accumulate(&self, samples: &[i64]) {
        let bucket = |s: i64| match &self.kind {
            Kind::Custom(bounds) => *bounds.iter().rev().find(|&&b| b <= s).unwrap_or(&0),
            _ => s,
        };
        self.record(|old| {
            let (mut values, mut sum, mut count) = match old {
                Some(Value::Dist(v, s, c)) => (v.clone(), *s, *c),
                _ => (BTreeMap::new(), 0, 0),
            };
            for &s in samples {
                *values.entry(bucket(s)).or_insert(0) += 1;
                sum = sum.saturating_add(s);
                count += 1;
            }
            Value::Dist(values, sum, count)
        });
    }

    /// The metric of one label: a label outside the metric's labels becomes `__other__`.
    fn label(&self, label: String) -> Metric {
        let label = match &self.kind {
            Kind::Labeled(Some(labels)) if !labels.contains(&label) => OTHER_LABEL.to_string(),
            _ => label,
        };
        Metric {
            category: self.category.clone(),
            name: self.name.clone(),
            id: format!("{}/{}", self.id, label),
            pings: self.pings.clone(),
            disabled: self.disabled,
            kind: Kind::Plain,
            timers: Mutex::new(HashMap::new()),
        }
    }
}

/// The bucket lower bounds of a custom distribution: 0 (below the minimum), then `count - 1`
/// bounds from `min` to `max`, evenly or exponentially spaced, each above the one before.
fn buckets(min: i64, max: i64, count: i64, exponential: bool) -> Vec<i64> {
    let n = count.max(2);
    let mut bounds = vec![0];
    for i in 0..n - 1 {
        let f = if n > 2 { i as f64 / (n - 2) as f64 } else { 0.0 };
        let b = if exponential {
            let lo = (min.max(1) as f64).ln();
            (lo + f * ((max.max(1) as f64).ln() - lo)).exp().round() as i64
        } else {
            min + ((max - min) as f64 * f).round() as i64
        };
        let last = *bounds.last().unwrap();
        bounds.push(if b > last { b } else { last + 1 });
    }
    bounds
}

/// ISO 8601 text of a local time, cut to `unit`, with its offset.
fn datetime(epoch_nanos: i64, offset: i32, unit: i32) -> String {
    let local = epoch_nanos.saturating_add(offset as i64 * 1_000_000_000);
    let (secs, frac) = (local.div_euclid(1_000_000_000), local.rem_euclid(1_000_000_000));
    let (days, day_secs) = (secs.div_euclid(86_400), secs.rem_euclid(86_400));
    // The civil date of a day count since 1970-01-01 (400-year eras of 146097 days from 0000-03-01).
    let z = days + 719_468;
    let era = z.div_euclid(146_097);
    let doe = z - era * 146_097;
    let yoe = (doe - doe / 1460 + doe / 36_524 - doe / 146_096) / 365;
    let doy = doe - (365 * yoe + yoe / 4 - yoe / 100);
    let mp = (5 * doy + 2) / 153;
    let day = doy - (153 * mp + 2) / 5 + 1;
    let month = if mp < 10 { mp + 3 } else { mp - 9 };
    let year = yoe + era * 400 + (month <= 2) as i64;

    let mut out = format!("{:04}-{:02}-{:02}", year, month, day);
    if unit <= HOUR {
        out += &format!("T{:02}", day_secs / 3600);
    }
    if unit <= MINUTE {
        out += &format!(":{:02}", day_secs / 60 % 60);
    }
    if unit <= SECOND {
        out += &format!(":{:02}", day_secs % 60);
    }
    match unit {
        1 => out += &format!(".{:09}", frac),
        2 => out += &format!(".{:06}", frac / 1_000),
        3 => out += &format!(".{:03}", frac / 1_000_000),
        _ => {}
    }
    let sign = if offset < 0 { '-' } else { '+' };
    let offset = offset.unsigned_abs();
    out + &format!("{}{:02}:{:02}", sign, offset / 3600, offset / 60 % 60)
}

/// A UUID in its hyphenated or plain hex form, as lower-case hyphenated text.
fn parse_uuid(s: &str) -> Option<String> {
    let hex: String = if s.len() == 36 && [8, 13, 18, 23].iter().all(|&i| s.as_bytes()[i] == b'-') {
        s.chars().filter(|&c| c != '-').collect()
    } else {
        s.to_string()
    };
    if hex.len() != 32 || !hex.chars().all(|c| c.is_ascii_hexdigit()) {
        return None;
    }
    let h = hex.to_ascii_lowercase();
    Some(format!("{}-{}-{}-{}-{}", &h[..8], &h[8..12], &h[12..16], &h[16..20], &h[20..]))
}

fn new_metric(status: &mut RustCallStatus, f: impl FnOnce() -> Metric) -> *const c_void {
    call(status, || Ok(new_handle(f())))
}

fn with<T: FfiDefault>(ptr: *const c_void, status: &mut RustCallStatus, f: impl FnOnce(&Metric) -> T) -> T {
    call(status, || Ok(f(unsafe { handle::<Metric>(ptr) })))
}

/// The exports every metric object has: its free and its error count.
macro_rules! common_fns {
    ($($free:ident, $errors:ident;)*) => {$(
        #[no_mangle]
        pub extern "C" fn $free(ptr: *const c_void, status: &mut RustCallStatus) {
            call(status, || Ok(unsafe { free_handle::<Metric>(ptr) }))
        }
        #[no_mangle]
        pub extern "C" fn $errors(ptr: *const c_void, error: RustBuffer, status: &mut RustCallStatus) -> i32 {
            with(ptr, status, |m| m.errors(error))
        }
    )*};
}

common_fns! {
    ffi_glean_1e69_EventMetric_object_free, glean_1e69_EventMetric_test_get_num_recorded_errors;
    ffi_glean_1e69_TextMetric_object_free, glean_1e69_TextMetric_test_get_num_recorded_errors;
    ffi_glean_1e69_StringMetric_object_free, glean_1e69_StringMetric_test_get_num_recorded_errors;
    ffi_glean_1e69_UuidMetric_object_free, glean_1e69_UuidMetric_test_get_num_recorded_errors;
    ffi_glean_1e69_BooleanMetric_object_free, glean_1e69_BooleanMetric_test_get_num_recorded_errors;
    ffi_glean_1e69_QuantityMetric_object_free, glean_1e69_QuantityMetric_test_get_num_recorded_errors;
    ffi_glean_1e69_CounterMetric_object_free, glean_1e69_CounterMetric_test_get_num_recorded_errors;
    ffi_glean_1e69_DatetimeMetric_object_free, glean_1e69_DatetimeMetric_test_get_num_recorded_errors;
    ffi_glean_1e69_TimespanMetric_object_free, glean_1e69_TimespanMetric_test_get_num_recorded_errors;
    ffi_glean_1e69_TimingDistributionMetric_object_free, glean_1e69_TimingDistributionMetric_test_get_num_recorded_errors;
    ffi_glean_1e69_MemoryDistributionMetric_object_free, glean_1e69_MemoryDistributionMetric_test_get_num_recorded_errors;
    ffi_glean_1e69_CustomDistributionMetric_object_free, glean_1e69_CustomDistributionMetric_test_get_num_recorded_errors;
    ffi_glean_1e69_LabeledString_object_free, glean_1e69_LabeledString_test_get_num_recorded_errors;
    ffi_glean_1e69_LabeledCounter_object_free, glean_1e69_LabeledCounter_test_get_num_recorded_errors;
}

/// The `test_get_value` exports: the value in the named ping (or the first) as an optional.
macro_rules! test_values {
    ($($name:ident),*) => {$(
        #[no_mangle]
        pub extern "C" fn $name(ptr: *const c_void, ping: RustBuffer, status: &mut RustCallStatus) -> RustBuffer {
            with(ptr, status, |m| {
                let mut w = Writer::new();
                w.option(m.value(ping), |w, v| write_value(w, m, v));
                w.into_buffer()
            })
        }
    )*};
}

test_values!(
    glean_1e69_EventMetric_test_get_value,
    glean_1e69_TextMetric_test_get_value,
    glean_1e69_StringMetric_test_get_value,
    glean_1e69_UuidMetric_test_get_value,
    glean_1e69_BooleanMetric_test_get_value,
    glean_1e69_QuantityMetric_test_get_value,
    glean_1e69_CounterMetric_test_get_value,
    glean_1e69_DatetimeMetric_test_get_value,
    glean_1e69_TimespanMetric_test_get_value,
    glean_1e69_TimingDistributionMetric_test_get_value,
    glean_1e69_MemoryDistributionMetric_test_get_value,
    glean_1e69_CustomDistributionMetric_test_get_value
);

/// The `new` exports of the metrics made from their common data, or with a time unit.
macro_rules! new_fns {
    ($($plain:ident),*; $($timed:ident),*) => {
        $(
            #[no_mangle]
            pub extern "C" fn $plain(meta: RustBuffer, status: &mut RustCallStatus) -> *const c_void {
                new_metric(status, || Metric::new(meta, Kind::Plain))
            }
        )*
        $(
            #[no_mangle]
            pub extern "C" fn $timed(meta: RustBuffer, unit: RustBuffer, status: &mut RustCallStatus) -> *const c_void {
                new_metric(status, || Metric::new(meta, Kind::Time(read_enum(unit))))
            }
        )*
    };
}

new_fns!(
    glean_1e69_TextMetric_new,
    glean_1e69_StringMetric_new,
    glean_1e69_UuidMetric_new,
    glean_1e69_BooleanMetric_new,
    glean_1e69_QuantityMetric_new,
    glean_1e69_CounterMetric_new;
    glean_1e69_DatetimeMetric_new,
    glean_1e69_TimespanMetric_new,
    glean_1e69_TimingDistributionMetric_new
);

fn write_value(w: &mut Writer, m: &Metric, v: Value) {
    match v {
        Value::Bool(b) => w.bool(b),
        Value::Count(n) => w.i32(n),
        Value::Int(n) => w.i64(n),
        Value::Str(s) => w.string(&s),
        Value::Events(events) => w.seq(events.into_iter(), |w, (time, extras)| {
            w.i64(time);
            w.string(&m.category);
            w.string(&m.name);
            w.seq(extras.iter(), |w, (k, v)| {
                w.string(k);
                w.string(v);
            });
        }),
        Value::Dist(values, sum, count) => {
            w.seq(values.into_iter(), |w, (k, v)| {
                w.i64(k);
                w.i64(v);
            });
            w.i64(sum);
            w.i64(count);
        }
    }
}

// Events.

#[no_mangle]
pub extern "C" fn glean_1e69_EventMetric_new(meta: RustBuffer, keys: RustBuffer, status: &mut RustCallStatus) -> *const c_void {
    new_metric(status, || Metric::new(meta, Kind::Event(Reader::new(keys).seq(|r| r.string()))))
}

/// Records the event with its allowed extras; each extra of a key not allowed is refused with an
/// error.
#[no_mangle]
pub extern "C" fn glean_1e69_EventMetric_record(ptr: *const c_void, extra: RustBuffer, status: &mut RustCallStatus) {
    with(ptr, status, |m| {
        let allowed = match &m.kind {
            Kind::Event(keys) => keys.as_slice(),
            _ => &[],
        };
        let mut extras = BTreeMap::new();
        for (k, v) in Reader::new(extra).seq(|r| (r.string(), r.string())) {
            if allowed.contains(&k) {
                extras.insert(k, v);
            } else {
                m.error(INVALID_VALUE);
            }
        }
        let now = CLOCK.get_or_init(Instant::now).elapsed().as_millis() as i64;
        m.record(|old| {
            let mut events = match old {
                Some(Value::Events(e)) => e.clone(),
                _ => Vec::new(),
            };
            events.push((now, extras.clone()));
            Value::Events(events)
        })
    })
}

// Text, string and UUID.

#[no_mangle]
pub extern "C" fn glean_1e69_TextMetric_set(ptr: *const c_void, value: RustBuffer, status: &mut RustCallStatus) {
    with(ptr, status, |m| {
        let s = m.cut(value.into_string(), MAX_TEXT);
        m.record(|_| Value::Str(s.clone()))
    })
}

#[no_mangle]
pub extern "C" fn glean_1e69_StringMetric_set(ptr: *const c_void, value: RustBuffer, status: &mut RustCallStatus) {
    with(ptr, status, |m| {
        let s = m.cut(value.into_string(), MAX_STRING);
        m.record(|_| Value::Str(s.clone()))
    })
}

#[no_mangle]
pub extern "C" fn glean_1e69_UuidMetric_set(ptr: *const c_void, value: RustBuffer, status: &mut RustCallStatus) {
    with(ptr, status, |m| match parse_uuid(&value.into_string()) {
        Some(uuid) => m.record(|_| Value::Str(uuid.clone())),
        None => m.error(INVALID_VALUE),
    })
}

// Boolean, quantity and counter.

#[no_mangle]
pub extern "C" fn glean_1e69_BooleanMetric_set(ptr: *const c_void, value: i8, status: &mut RustCallStatus) {
    with(ptr, status, |m| m.record(|_| Value::Bool(value != 0)))
}

#[no_mangle]
pub extern "C" fn glean_1e69_QuantityMetric_set(ptr: *const c_void, value: i64, status: &mut RustCallStatus) {
    with(ptr, status, |m| if value < 0 { m.error(INVALID_VALUE) } else { m.record(|_| Value::Int(value)) })
}

/// Adds a positive amount (the sum stops at the largest Int); others are refused.
#[no_mangle]
pub extern "C" fn glean_1e69_CounterMetric_add(ptr: *const c_void, amount: i32, status: &mut RustCallStatus) {
    with(ptr, status, |m| {
        if amount <= 0 {
            return m.error(INVALID_VALUE);
        }
        m.record(|old| match old {
            Some(Value::Count(n)) => Value::Count(n.saturating_add(amount)),
            _ => Value::Count(amount),
        })
    })
}

// Labeled strings and counters: `get` gives the string or counter metric of a label.

#[no_mangle]
pub extern "C" fn glean_1e69_LabeledString_new(meta: RustBuffer, labels: RustBuffer, status: &mut RustCallStatus) -> *const c_void {
    new_metric(status, || Metric::new(meta, Kind::Labeled(Reader::new(labels).option(|r| r.seq(|r| r.string())))))
}

#[no_mangle]
pub extern "C" fn glean_1e69_LabeledString_get(ptr: *const c_void, label: RustBuffer, status: &mut RustCallStatus) -> *const c_void {
    with(ptr, status, |m| new_handle(m.label(label.into_string())))
}

#[no_mangle]
pub extern "C" fn glean_1e69_LabeledCounter_new(meta: RustBuffer, labels: RustBuffer, status: &mut RustCallStatus) -> *const c_void {
    glean_1e69_LabeledString_new(meta, labels, status)
}

#[no_mangle]
pub extern "C" fn glean_1e69_LabeledCounter_get(ptr: *const c_void, label: RustBuffer, status: &mut RustCallStatus) -> *const c_void {
    glean_1e69_LabeledString_get(ptr, label, status)
}

// Datetime.

#[no_mangle]
pub extern "C" fn glean_1e69_DatetimeMetric_set(ptr: *const c_void, epoch_nanos: i64, offset_seconds: i32, status: &mut RustCallStatus) {
    with(ptr, status, |m| {
        let text = datetime(epoch_nanos, offset_seconds, m.unit());
        m.record(|_| Value::Str(text.clone()))
    })
}

// Timespan: one span, kept in the metric's time unit.

/// Starts the span; a span already running keeps its start and counts a state error.
#[no_mangle]
pub extern "C" fn glean_1e69_TimespanMetric_start(ptr: *const c_void, status: &mut RustCallStatus) {
    with(ptr, status, |m| {
        let mut timers = locked(&m.timers);
        if timers.contains_key(&0) {
            m.error(INVALID_STATE);
        } else {
            timers.insert(0, Instant::now());
        }
    })
}

#[no_mangle]
pub extern "C" fn glean_1e69_TimespanMetric_stop(ptr: *const c_void, status: &mut RustCallStatus) {
    with(ptr, status, |m| match locked(&m.timers).remove(&0) {
        Some(start) => set_span(m, start.elapsed().as_nanos() as i64),
        None => m.error(INVALID_STATE),
    })
}

#[no_mangle]
pub extern "C" fn glean_1e69_TimespanMetric_cancel(ptr: *const c_void, status: &mut RustCallStatus) {
    with(ptr, status, |m| {
        locked(&m.timers).remove(&0);
    })
}

#[no_mangle]
pub extern "C" fn glean_1e69_TimespanMetric_set_raw_nanos(ptr: *const c_void, nanos: i64, status: &mut RustCallStatus) {
    with(ptr, status, |m| if nanos < 0 { m.error(INVALID_VALUE) } else { set_span(m, nanos) })
}

fn set_span(m: &Metric, nanos: i64) {
    m.record(|_| Value::Int(m.in_unit(nanos)))
}

// Distributions.

#[no_mangle]
pub extern "C" fn glean_1e69_TimingDistributionMetric_start(ptr: *const c_void, status: &mut RustCallStatus) -> i64 {
    with(ptr, status, |m| {
        let id = NEXT_TIMER.fetch_add(1, Ordering::Relaxed);
        locked(&m.timers).insert(id, Instant::now());
        id as i64
    })
}

/// Adds the time since the timer's start, in the metric's time unit; an unknown timer counts a
/// state error.
#[no_mangle]
pub extern "C" fn glean_1e69_TimingDistributionMetric_stop_and_accumulate(ptr: *const c_void, id: i64, status: &mut RustCallStatus) {
    with(ptr, status, |m| match locked(&m.timers).remove(&(id as u64)) {
        Some(start) => m.accumulate(&[m.in_unit(start.elapsed().as_nanos() as i64)]),
        None => m.error(INVALID_STATE),
    })
}

#[no_mangle]
pub extern "C" fn glean_1e69_TimingDistributionMetric_cancel(ptr: *const c_void, id: i64, status: &mut RustCallStatus) {
    with(ptr, status, |m| {
        locked(&m.timers).remove(&(id as u64));
    })
}

#[no_mangle]
pub extern "C" fn glean_1e69_MemoryDistributionMetric_new(meta: RustBuffer, unit: RustBuffer, status: &mut RustCallStatus) -> *const c_void {
    new_metric(status, || Metric::new(meta, Kind::Memory(1i64 << (10 * (read_enum(unit) - 1)))))
}

/// Keeps the samples in bytes; a negative sample is refused.
fn accumulate_memory(m: &Metric, samples: Vec<i64>) {
    let per_unit = match m.kind {
        Kind::Memory(bytes) => bytes,
        _ => 1,
    };
    let bytes: Vec<i64> = m.non_negative(samples).into_iter().map(|s| s.saturating_mul(per_unit)).collect();
    m.accumulate(&bytes)
}

#[no_mangle]
pub extern "C" fn glean_1e69_MemoryDistributionMetric_accumulate(ptr: *const c_void, sample: i64, status: &mut RustCallStatus) {
    with(ptr, status, |m| accumulate_memory(m, vec![sample]))
}

#[no_mangle]
pub extern "C" fn glean_1e69_MemoryDistributionMetric_accumulate_samples(ptr: *const c_void, samples: RustBuffer, status: &mut RustCallStatus) {
    with(ptr, status, |m| accumulate_memory(m, Reader::new(samples).seq(|r| r.i64())))
}

#[no_mangle]
pub extern "C" fn glean_1e69_CustomDistributionMetric_new(
    meta: RustBuffer,
    min: i64,
    max: i64,
    count: i64,
    histogram: RustBuffer,
    status: &mut RustCallStatus,
) -> *const c_void {
    new_metric(status, || Metric::new(meta, Kind::Custom(buckets(min, max, count, read_enum(histogram) == 2))))
}

/// Puts each sample in its bucket; a negative sample is refused.
#[no_mangle]
pub extern "C" fn glean_1e69_CustomDistributionMetric_accumulate_samples(ptr: *const c_void, samples: RustBuffer, status: &mut RustCallStatus) {
    with(ptr, status, |m| {
        let samples = m.non_negative(Reader::new(samples).seq(|r| r.i64()));
        m.accumulate(&samples)
    })
}


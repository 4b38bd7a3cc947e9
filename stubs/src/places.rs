//! Stand-in for the places library (`places_d4f2_*`): only its buffer functions, which the
//! `places/uniffi` list converters use to carry lists across the FFI.
crate::rustbuffer_fns!("places_d4f2");

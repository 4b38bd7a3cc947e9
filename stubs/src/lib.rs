pub mod crypto;
pub mod ffi;
pub mod json;
pub mod syncdir;
mod autofill;
mod tabs;
mod places;
mod nimbus;
mod logins;

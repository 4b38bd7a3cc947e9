pub mod crypto;
pub mod ffi;
pub mod json;
pub mod syncdir;
mod glean;
mod tabs;

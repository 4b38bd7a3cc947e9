package mozilla.appservices.places.uniffi

/**
 * Runs a native call with a fresh status; the package's calls declare no error, so any failure
 * throws InternalException.
 */
internal fun <U> rustCall(callback: (RustCallStatus) -> U): U {
    val status = RustCallStatus()
    val result = callback(status)
    when (status.code.toInt()) {
        0 -> return result
        2 -> throw InternalException(
            if (status.error_buf.len > 0) FfiConverterString.lift(status.error_buf) else "Rust panic",
        )
        else -> {
            if (status.error_buf.data != null) RustBuffer.free(status.error_buf)
            throw InternalException("Unexpected call status: ${status.code}")
        }
    }
}

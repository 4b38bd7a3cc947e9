/*
 * Wraps each native call. The callback gets a new RustCallStatus, which the native side fills in.
 * The code it holds after the call decides whether the result is returned or an exception is
 * thrown.
 */
package mozilla.telemetry.glean.internal

/**
 * Runs a native call with a fresh status and throws what the status reports.
 */
internal fun <U, E : Exception> rustCallWithError(
    errorHandler: CallStatusErrorHandler<E>,
    callback: (RustCallStatus) -> U,
): U {
    // A new status for each call keeps an earlier call's code or error_buf from leaking into this
    // one.
    val status = RustCallStatus()
    val result = callback(status)
    when (status.code.toInt()) {
        0 -> return result
        1 -> throw errorHandler.lift(status.error_buf)
        // The panic text comes from error_buf only when it holds bytes; an empty buffer gives the
        // fixed message.
        2 -> throw InternalException(
            if (status.error_buf.len > 0) FfiConverterString.lift(status.error_buf) else "Rust panic",
        )
        else -> throw InternalException("Unknown call status: ${status.code}")
    }
}

/**
 * rustCall is for calls that declare no error. A code of 1 then yields the InternalException built
 * by NullCallStatusErrorHandler, which also frees the error buffer.
 */
internal fun <U> rustCall(callback: (RustCallStatus) -> U): U =
    rustCallWithError(NullCallStatusErrorHandler, callback)

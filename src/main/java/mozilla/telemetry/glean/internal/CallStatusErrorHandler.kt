package mozilla.telemetry.glean.internal

/**
 * Turns the error buffer of a failed call (code 1) into the exception to throw.
 */
interface CallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

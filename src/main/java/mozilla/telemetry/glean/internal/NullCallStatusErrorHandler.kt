package mozilla.telemetry.glean.internal

/**
 * For calls that declare no error: a failure is unexpected.
 */
object NullCallStatusErrorHandler : CallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected error from a call that declares none")
    }
}

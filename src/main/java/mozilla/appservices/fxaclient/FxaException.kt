package mozilla.appservices.fxaclient

/**
 * The errors that the account's calls declare; each carries only its message.
 */
sealed class FxaException(message: String) : Exception(message) {
    /** Signed out, or a token or code that is refused. */
    class Authentication(message: String) : FxaException(message)

    /** An OAuth flow was completed with a state that no begun flow has. */
    class NoExistingAuthFlow(message: String) : FxaException(message)

    /** Anything else: malformed input or state, a missing device. */
    class Other(message: String) : FxaException(message)

    /**
     * The error buffer holds an Int variant (1 for the first) and the message.
     */
    companion object ErrorHandler : CallStatusErrorHandler<FxaException> {
        override fun lift(error_buf: RustBuffer.ByValue): FxaException {
            try {
                val buf = error_buf.asByteBuffer()!!
                val variant = buf.getInt()
                val message = FfiConverterString.read(buf)
                return when (variant) {
                    1 -> Authentication(message)
                    2 -> NoExistingAuthFlow(message)
                    3 -> Other(message)
                    else -> throw InternalException("Unknown FxaException variant $variant: $message")
                }
            } finally {
                RustBuffer.free(error_buf)
            }
        }
    }
}

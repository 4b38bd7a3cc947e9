package mozilla.appservices.autofill

/**
 * The errors of the store's calls; each carries only its message.
 */
sealed class AutofillException(message: String) : Exception(message) {
    /** No address or card has the guid. */
    class NoSuchRecord(message: String) : AutofillException(message)

    /** The store's file or key can't be read or written. */
    class StoreException(message: String) : AutofillException(message)

    /** A card's number can't be decrypted with the store's key. */
    class CryptoException(message: String) : AutofillException(message)

    /**
     * The handler that callers pass as `AutofillException`: the error buffer holds an Int variant
     * (1 for the first) and the message.
     */
    companion object ErrorHandler : CallStatusErrorHandler<AutofillException> {
        override fun lift(error_buf: RustBuffer.ByValue): AutofillException {
            try {
                val buf = error_buf.asByteBuffer()!!
                val variant = buf.getInt()
                val message = FfiConverterString.read(buf)
                return when (variant) {
                    1 -> NoSuchRecord(message)
                    2 -> StoreException(message)
                    3 -> CryptoException(message)
                    else -> throw InternalException("Unknown AutofillException variant $variant: $message")
                }
            } finally {
                RustBuffer.free(error_buf)
            }
        }
    }
}

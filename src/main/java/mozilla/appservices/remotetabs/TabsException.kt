package mozilla.appservices.remotetabs

/**
 * The errors that sync and reset declare; each carries only its message.
 */
sealed class TabsException(message: String) : Exception(message) {
    /** The sync storage can't be used. */
    class SyncException(message: String) : TabsException(message)

    /** The store's own file can't be read or written. */
    class StoreException(message: String) : TabsException(message)

    /**
     * The handler that callers pass as `TabsException`: the error buffer holds an Int variant (1
     * for the first) and the message.
     */
    companion object ErrorHandler : CallStatusErrorHandler<TabsException> {
        override fun lift(error_buf: RustBuffer.ByValue): TabsException {
            try {
                val buf = error_buf.asByteBuffer()!!
                val variant = buf.getInt()
                val message = FfiConverterString.read(buf)
                return when (variant) {
                    1 -> SyncException(message)
                    2 -> StoreException(message)
                    else -> throw InternalException("Unknown TabsException variant $variant: $message")
                }
            } finally {
                RustBuffer.free(error_buf)
            }
        }
    }
}

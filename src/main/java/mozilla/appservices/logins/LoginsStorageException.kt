package mozilla.appservices.logins

/**
 * The errors of the login store; each carries only its message.
 */
sealed class LoginsStorageException(message: String) : Exception(message) {
    /** The entry is not a valid login, or the store already holds one for its origin and username. */
    class InvalidLoginException(message: String) : LoginsStorageException(message)

    /** No login has the id. */
    class NoSuchLoginException(message: String) : LoginsStorageException(message)

    /** The key is not the one the store's secure fields are encrypted under. */
    class WrongKeyException(message: String) : LoginsStorageException(message)

    /** The sync storage can't be used. */
    class SyncException(message: String) : LoginsStorageException(message)

    /** The store's own file can't be read or written. */
    class StoreException(message: String) : LoginsStorageException(message)

    /**
     * The error buffer holds an Int variant (1 for the first) and the message.
     */
    companion object ErrorHandler : CallStatusErrorHandler<LoginsStorageException> {
        override fun lift(error_buf: RustBuffer.ByValue): LoginsStorageException {
            try {
                val buf = error_buf.asByteBuffer()!!
                val variant = buf.getInt()
                val message = FfiConverterString.read(buf)
                return when (variant) {
                    1 -> InvalidLoginException(message)
                    2 -> NoSuchLoginException(message)
                    3 -> WrongKeyException(message)
                    4 -> SyncException(message)
                    5 -> StoreException(message)
                    else -> throw InternalException("Unknown LoginsStorageException variant $variant: $message")
                }
            } finally {
                RustBuffer.free(error_buf)
            }
        }
    }
}

package mozilla.appservices.logins

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Owns a native object. The pointer is freed once destroy has been called and no call holds a
 * reference in callCounter any more.
 */
abstract class FFIObject(protected val pointer: Pointer) : AutoCloseable {
    private val wasDestroyed = AtomicBoolean(false)
    protected val callCounter = AtomicLong(1)

    protected abstract fun freeRustArcPtr()

    open fun destroy() {
        if (wasDestroyed.compareAndSet(false, true) && callCounter.decrementAndGet() == 0L) {
            freeRustArcPtr()
        }
    }

    override fun close() = destroy()
}

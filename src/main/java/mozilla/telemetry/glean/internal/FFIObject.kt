/*
 * Shares one native pointer between concurrent calls and a single destroy: callCounter starts at 1
 * for the object itself, each callWithPointer adds 1 while it runs, and destroy drops the object's
 * 1. Whichever step brings the counter to 0 frees the pointer.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Owns a native object. The pointer is freed once destroy has been called and no call is using
 * it any more.
 */
abstract class FFIObject(protected val pointer: Pointer) : AutoCloseable {
    private val wasDestroyed = AtomicBoolean(false)
    private val callCounter = AtomicLong(1)

    protected abstract fun freeRustArcPtr()

    open fun destroy() {
        if (wasDestroyed.compareAndSet(false, true) && callCounter.decrementAndGet() == 0L) {
            freeRustArcPtr()
        }
    }

    override fun close() = destroy()

    internal fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        do {
            val count = callCounter.get()
            // Once the counter has reached 0, new calls fail here instead of using a freed
            // pointer.
            check(count > 0L) { "${this.javaClass.simpleName} object has already been destroyed" }
        } while (!callCounter.compareAndSet(count, count + 1))
        try {
            return block(this.pointer)
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
    }
}

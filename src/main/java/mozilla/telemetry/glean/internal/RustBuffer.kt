package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import com.sun.jna.Structure

import java.nio.ByteOrder

/**
 * Bytes owned by the native side. JNA lays the fields out in this order, so it must match the
 * native struct.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Int = 0
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    /**
     * Used where the struct is passed or returned by value rather than by pointer.
     */
    class ByValue : RustBuffer(), Structure.ByValue

    companion object {
        /**
         * A buffer whose len is size, to be written and then given its written len.
         */
        internal fun alloc(size: Int = 0) = rustCall() { status ->
            _UniFFILib.INSTANCE.ffi_glean_1e69_rustbuffer_alloc(size, status).also {
                if (it.data == null) {
                    throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
                }
            }
        }

        internal fun free(buf: RustBuffer.ByValue) = rustCall() { status ->
            _UniFFILib.INSTANCE.ffi_glean_1e69_rustbuffer_free(buf, status)
        }
    }

    fun asByteBuffer() =
        this.data?.getByteBuffer(0, this.len.toLong())?.also {
            // Multi-byte reads and writes are big-endian.
            it.order(ByteOrder.BIG_ENDIAN)
        }
}

package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * A native object crosses as its pointer; [lift] wraps a pointer that the native side handed out.
 */
open class FfiConverterObject<T : FFIObject>(private val wrap: (Pointer) -> T) : FfiConverter<T, Pointer> {
    override fun lift(value: Pointer) = wrap(value)

    override fun lower(value: T): Pointer = value.callWithPointer { it }

    override fun read(buf: ByteBuffer) = lift(Pointer(buf.getLong()))

    override fun allocationSize(value: T) = 8

    override fun write(value: T, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}

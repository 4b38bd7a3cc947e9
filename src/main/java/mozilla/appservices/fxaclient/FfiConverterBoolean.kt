/*
 * Lifting treats any nonzero byte as true, and lowering puts only 1 or 0. The value takes one byte
 * whether it is passed alone or inside a buffer.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

/**
 * A Boolean crosses as a Byte, 0 or 1.
 */
object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    override fun lift(value: Byte) = value.toInt() != 0

    override fun lower(value: Boolean): Byte = if (value) 1 else 0

    override fun read(buf: ByteBuffer) = lift(buf.get())

    override fun allocationSize(value: Boolean) = 1

    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

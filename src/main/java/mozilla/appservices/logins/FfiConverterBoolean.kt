/*
 * lift treats any nonzero Byte as true, so 2 reads as true, while lower only ever emits 1 or 0.
 * read and write apply the same mapping to a single buffer byte.
 */
package mozilla.appservices.logins

import java.nio.ByteBuffer

/**
 * A Byte, 1 for true and 0 for false.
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

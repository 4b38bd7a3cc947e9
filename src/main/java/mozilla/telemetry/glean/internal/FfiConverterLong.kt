/*
 * Passes a Long through unchanged, and reads or writes it as eight bytes to match allocationSize.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

object FfiConverterLong : FfiConverter<Long, Long> {
    override fun lift(value: Long) = value

    override fun read(buf: ByteBuffer) = buf.getLong()

    override fun lower(value: Long) = value

    override fun allocationSize(value: Long) = 8

    override fun write(value: Long, buf: ByteBuffer) {
        buf.putLong(value)
    }
}

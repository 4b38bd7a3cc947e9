/*
 * Passes bytes through unchanged. read and write each move exactly one byte at the buffer's
 * position.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

object FfiConverterByte : FfiConverter<Byte, Byte> {
    override fun lift(value: Byte) = value

    override fun read(buf: ByteBuffer) = buf.get()

    override fun lower(value: Byte) = value

    override fun allocationSize(value: Byte) = 1

    override fun write(value: Byte, buf: ByteBuffer) {
        buf.put(value)
    }
}

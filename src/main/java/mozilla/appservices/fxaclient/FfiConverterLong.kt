/*
 * Passes a Long unchanged as a call's argument or result, and as 8 bytes with no tag or length
 * inside a buffer.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

object FfiConverterLong : FfiConverter<Long, Long> {
    override fun lift(value: Long) = value

    override fun lower(value: Long) = value

    override fun read(buf: ByteBuffer) = buf.getLong()

    override fun allocationSize(value: Long) = 8

    override fun write(value: Long, buf: ByteBuffer) {
        buf.putLong(value)
    }
}

/*
 * Passes an Int through unchanged for direct native calls. It reads or writes it as four bytes in
 * a ByteBuffer, the size that allocationSize reports.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

object FfiConverterInt : FfiConverter<Int, Int> {
    override fun lift(value: Int): Int {
        return value
    }

    override fun read(buf: ByteBuffer): Int {
        // getInt uses the buffer's byte order, which is big-endian unless it was changed.
        return buf.getInt()
    }

    override fun lower(value: Int): Int {
        return value
    }

    override fun allocationSize(value: Int) = 4

    override fun write(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}

/*
 * Encodes a List<String> as a 4-byte count followed by each string through FfiConverterString, and
 * reads it back in the same order.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

object FfiConverterSequenceString: FfiConverterRustBuffer<List<String>> {
    override fun read(buf: ByteBuffer): List<String> {
        val len = buf.getInt()
        return List<String>(len) {
            FfiConverterString.read(buf)
        }
    }

    override fun allocationSize(value: List<String>): Int {
        val sizeForLength = 4
        // Each string reports its own size, so for ["a", "b"] the result is 4 plus those two
        // sizes.
        val sizeForItems = value.map { FfiConverterString.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterString.write(it, buf)
        }
    }
}

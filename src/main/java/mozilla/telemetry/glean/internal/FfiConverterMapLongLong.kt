/*
 * Converts a Map<Long, Long> to and from a byte buffer as a 4-byte entry count followed by key and
 * value pairs, each handled by FfiConverterLong. allocationSize must add up to exactly what write
 * emits, so the buffer can be sized before writing.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

object FfiConverterMapLongLong: FfiConverterRustBuffer<Map<Long, Long>> {
    override fun read(buf: ByteBuffer): Map<Long, Long> {
        val len = buf.getInt()
        // If a key appears twice in the input, the map keeps the last value read.
        return mutableMapOf<Long, Long>().apply {
            repeat(len) {
                val k = FfiConverterLong.read(buf)
                val v = FfiConverterLong.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<Long, Long>): Int {
        val spaceForMapSize = 4
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterLong.allocationSize(k) +
            FfiConverterLong.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<Long, Long>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterLong.write(k, buf)
            FfiConverterLong.write(v, buf)
        }
    }
}

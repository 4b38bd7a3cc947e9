/*
 * Encodes a nullable string map as a tag byte, then an Int entry count, then each key followed by
 * its value through FfiConverterString.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/**
 * A Byte 0 for null, else 1, an Int count and the key/value pairs.
 */
object FfiConverterOptionalMapStringString : FfiConverterRustBuffer<Map<String, String>?> {
    override fun read(buf: ByteBuffer): Map<String, String>? {
        if (buf.get().toInt() == 0) return null
        // The LinkedHashMap keeps the pairs in the order they were read, and a repeated key keeps
        // its last value.
        val map = LinkedHashMap<String, String>()
        // Indexed assignment evaluates the key before the value, which matches the order write
        // puts them in.
        repeat(buf.getInt()) { map[FfiConverterString.read(buf)] = FfiConverterString.read(buf) }
        return map
    }

    /**
     * {"a" to "bc"} reserves 1 + 4 + 7 + 10 = 22 bytes. This is an upper bound, since strings are
     * sized at three bytes per UTF-16 unit.
     */
    override fun allocationSize(value: Map<String, String>?) = 1 + (
        value?.let { map ->
            4 + map.entries.sumOf { FfiConverterString.allocationSize(it.key) + FfiConverterString.allocationSize(it.value) }
        } ?: 0
    )

    override fun write(value: Map<String, String>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
            return
        }
        buf.put(1)
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterString.write(v, buf)
        }
    }
}

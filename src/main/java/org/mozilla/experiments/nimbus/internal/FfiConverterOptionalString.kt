/*
 * Encodes a nullable string as a tag byte, then FfiConverterString's Int length and UTF-8 bytes; a
 * null takes one byte.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/**
 * A Byte 0 for null, else 1 and the string.
 */
object FfiConverterOptionalString : FfiConverterRustBuffer<String?> {
    override fun read(buf: ByteBuffer): String? =
        if (buf.get().toInt() == 0) null else FfiConverterString.read(buf)

    /**
     * For "hé" this reserves 1 + 4 + 3·2 = 11 bytes, though write puts only 1 + 4 + 3 = 8.
     */
    override fun allocationSize(value: String?) =
        1 + (value?.let { FfiConverterString.allocationSize(it) } ?: 0)

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}

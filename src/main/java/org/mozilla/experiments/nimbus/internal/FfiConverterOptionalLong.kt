/*
 * Writes a tag byte, then, for a value, its eight bytes in the buffer's byte order. allocationSize
 * is therefore exactly 1 or 9, and read consumes the same layout.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/**
 * A Byte 0 for null, else 1 and the Long.
 */
object FfiConverterOptionalLong : FfiConverterRustBuffer<Long?> {
    override fun read(buf: ByteBuffer): Long? =
        if (buf.get().toInt() == 0) null else buf.getLong()

    override fun allocationSize(value: Long?) = if (value == null) 1 else 9

    override fun write(value: Long?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            buf.putLong(value)
        }
    }
}

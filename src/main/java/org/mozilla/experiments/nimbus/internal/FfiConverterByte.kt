/*
 * Passes a Byte through unchanged, both as a call argument and inside a buffer, where it takes
 * exactly one byte.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

object FfiConverterByte : FfiConverter<Byte, Byte> {
    override fun lift(value: Byte) = value

    override fun lower(value: Byte) = value

    override fun read(buf: ByteBuffer) = buf.get()

    override fun allocationSize(value: Byte) = 1

    override fun write(value: Byte, buf: ByteBuffer) {
        buf.put(value)
    }
}

/*
 * Writes the ordinal plus 1 and reads back by index minus 1. For example, with DeviceType, TV is
 * 4, and reading 0 or 7 throws.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

/**
 * An enum: an Int, 1 for the first value.
 */
open class FfiConverterEnum<E : Enum<E>>(private val values: Array<E>) : FfiConverterRustBuffer<E> {
    override fun read(buf: ByteBuffer): E =
        buf.getInt().let { values.getOrNull(it - 1) ?: throw RuntimeException("Invalid enum value $it") }

    override fun allocationSize(value: E) = 4

    override fun write(value: E, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

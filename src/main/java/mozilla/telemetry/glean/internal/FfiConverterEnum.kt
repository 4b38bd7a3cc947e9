package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * An enum crosses as an Int inside a buffer: 1 for its first value.
 */
open class FfiConverterEnum<E : Enum<E>>(private val values: Array<E>) : FfiConverterRustBuffer<E> {
    override fun read(buf: ByteBuffer) = values[buf.getInt() - 1]

    override fun allocationSize(value: E) = 4

    override fun write(value: E, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

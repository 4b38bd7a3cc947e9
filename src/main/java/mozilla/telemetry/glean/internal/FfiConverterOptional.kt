package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * An optional value: a Byte 0 (absent) or 1, then the value as [inner] writes it.
 */
open class FfiConverterOptional<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<T?> {
    override fun read(buf: ByteBuffer): T? = if (buf.get().toInt() == 0) null else inner.read(buf)

    override fun allocationSize(value: T?) = 1 + (value?.let { inner.allocationSize(it) } ?: 0)

    override fun write(value: T?, buf: ByteBuffer) {
        buf.put(if (value == null) 0 else 1)
        value?.let { inner.write(it, buf) }
    }
}

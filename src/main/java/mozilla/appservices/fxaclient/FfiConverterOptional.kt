package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

/**
 * An optional value: a Byte 0 for null, or 1 and the value.
 */
open class FfiConverterOptional<T : Any>(private val item: FfiConverter<T, *>) : FfiConverterRustBuffer<T?> {
    override fun read(buf: ByteBuffer): T? = if (buf.get().toInt() == 0) null else item.read(buf)

    override fun allocationSize(value: T?) = 1 + (value?.let { item.allocationSize(it) } ?: 0)

    override fun write(value: T?, buf: ByteBuffer) {
        buf.put(if (value == null) 0 else 1)
        value?.let { item.write(it, buf) }
    }
}

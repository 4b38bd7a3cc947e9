package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * A top-level string crosses as a buffer of its UTF-8 bytes; inside a buffer it is an Int length
 * and the bytes.
 */
object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val buf = value.asByteBuffer()!!
            return ByteArray(buf.remaining()).also { buf.get(it) }.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        return RustBuffer.alloc(bytes.size).also { it.asByteBuffer()!!.put(bytes) }
    }

    override fun read(buf: ByteBuffer): String {
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }

    // A UTF-16 unit takes at most 3 UTF-8 bytes.
    override fun allocationSize(value: String) = 4 + 3 * value.length

    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

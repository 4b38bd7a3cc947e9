/*
 * Wraps the Login converter for nullable values. read treats only a 0 marker as null, so any other
 * byte must be followed by a complete Login, or later reads go wrong.
 */
package mozilla.appservices.logins

import java.nio.ByteBuffer

/**
 * A Byte 0 for null, or 1 and the value.
 */
object FfiConverterOptionalTypeLogin : FfiConverterRustBuffer<Login?> {
    override fun read(buf: ByteBuffer) = if (buf.get().toInt() == 0) null else FfiConverterTypeLogin.read(buf)

    override fun allocationSize(value: Login?) = 1 + (value?.let { FfiConverterTypeLogin.allocationSize(it) } ?: 0)

    override fun write(value: Login?, buf: ByteBuffer) {
        buf.put(if (value == null) 0 else 1)
        value?.let { FfiConverterTypeLogin.write(it, buf) }
    }
}

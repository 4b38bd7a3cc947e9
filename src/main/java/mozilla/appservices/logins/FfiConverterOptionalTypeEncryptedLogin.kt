/*
 * Wraps the EncryptedLogin converter so that null costs a single marker byte. Example: null has
 * allocationSize 1, and a present login has 1 plus the login's own size.
 */
package mozilla.appservices.logins

import java.nio.ByteBuffer

/**
 * A Byte 0 for null, or 1 and the value.
 */
object FfiConverterOptionalTypeEncryptedLogin : FfiConverterRustBuffer<EncryptedLogin?> {
    /**
     * Only a 0 marker means null; any other byte is taken as present, and a full login is read
     * after it.
     */
    override fun read(buf: ByteBuffer) = if (buf.get().toInt() == 0) null else FfiConverterTypeEncryptedLogin.read(buf)

    override fun allocationSize(value: EncryptedLogin?) = 1 + (value?.let { FfiConverterTypeEncryptedLogin.allocationSize(it) } ?: 0)

    override fun write(value: EncryptedLogin?, buf: ByteBuffer) {
        buf.put(if (value == null) 0 else 1)
        value?.let { FfiConverterTypeEncryptedLogin.write(it, buf) }
    }
}

/*
 * Converts a list of EncryptedLogin as a 4-byte count followed by each element through
 * FfiConverterTypeEncryptedLogin. An empty list is the count 0 alone, which is 4 bytes.
 */
package mozilla.appservices.logins

import java.nio.ByteBuffer

/**
 * An Int count, then the items in order.
 */
object FfiConverterSequenceTypeEncryptedLogin : FfiConverterRustBuffer<List<EncryptedLogin>> {
    /**
     * A negative count makes List() throw IllegalArgumentException.
     */
    override fun read(buf: ByteBuffer): List<EncryptedLogin> =
        List(buf.getInt()) { FfiConverterTypeEncryptedLogin.read(buf) }

    override fun allocationSize(value: List<EncryptedLogin>) =
        4 + value.sumOf { FfiConverterTypeEncryptedLogin.allocationSize(it) }

    override fun write(value: List<EncryptedLogin>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeEncryptedLogin.write(it, buf) }
    }
}

/*
 * Converts a list of logins to and from its buffer form: an Int count, then each login laid out by
 * FfiConverterTypeLogin.
 */
package mozilla.appservices.logins

import java.nio.ByteBuffer

/**
 * An Int count, then the items in order.
 */
object FfiConverterSequenceTypeLogin : FfiConverterRustBuffer<List<Login>> {
    override fun read(buf: ByteBuffer): List<Login> =
        List(buf.getInt()) { FfiConverterTypeLogin.read(buf) }

    /**
     * An empty list needs just the 4 count bytes.
     */
    override fun allocationSize(value: List<Login>) =
        4 + value.sumOf { FfiConverterTypeLogin.allocationSize(it) }

    override fun write(value: List<Login>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeLogin.write(it, buf) }
    }
}

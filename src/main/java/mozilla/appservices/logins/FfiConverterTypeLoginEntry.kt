/*
 * Lays a LoginEntry out in a buffer and back as three length-prefixed UTF-8 strings in the order
 * origin, username, password.
 */
package mozilla.appservices.logins

import java.nio.ByteBuffer

/**
 * The fields in order: origin, username, password.
 */
object FfiConverterTypeLoginEntry : FfiConverterRustBuffer<LoginEntry> {
    override fun read(buf: ByteBuffer) = LoginEntry(
        origin = FfiConverterString.read(buf),
        username = FfiConverterString.read(buf),
        password = FfiConverterString.read(buf),
    )

    /**
     * Each string reserves 4 bytes plus 3 per char, so an entry with three empty strings needs 12
     * bytes.
     */
    override fun allocationSize(value: LoginEntry) =
        FfiConverterString.allocationSize(value.origin) + FfiConverterString.allocationSize(value.username) +
            FfiConverterString.allocationSize(value.password)

    override fun write(value: LoginEntry, buf: ByteBuffer) {
        FfiConverterString.write(value.origin, buf)
        FfiConverterString.write(value.username, buf)
        FfiConverterString.write(value.password, buf)
    }
}

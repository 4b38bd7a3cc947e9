/*
 * Lays an EncryptedLogin out in a buffer and back, with strings going through FfiConverterString
 * and the two counters written as 8-byte Longs. The bytes carry no field names, so read must take
 * the fields in exactly write's order.
 */
package mozilla.appservices.logins

import java.nio.ByteBuffer

/**
 * The fields in order: id, origin, timesUsed, timeLastUsed, secFields.
 */
object FfiConverterTypeEncryptedLogin : FfiConverterRustBuffer<EncryptedLogin> {
    override fun read(buf: ByteBuffer) = EncryptedLogin(
        id = FfiConverterString.read(buf),
        origin = FfiConverterString.read(buf),
        timesUsed = buf.getLong(),
        timeLastUsed = buf.getLong(),
        secFields = FfiConverterString.read(buf),
    )

    /**
     * The 16 covers the two Longs; e.g. an id, origin and secFields of 1, 2 and 3 chars reserve
     * 7+10+16+13 = 46 bytes.
     */
    override fun allocationSize(value: EncryptedLogin) =
        FfiConverterString.allocationSize(value.id) + FfiConverterString.allocationSize(value.origin) + 16 +
            FfiConverterString.allocationSize(value.secFields)

    override fun write(value: EncryptedLogin, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.origin, buf)
        buf.putLong(value.timesUsed)
        buf.putLong(value.timeLastUsed)
        FfiConverterString.write(value.secFields, buf)
    }
}

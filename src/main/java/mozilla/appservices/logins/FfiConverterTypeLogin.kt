/*
 * Lays a Login out in a buffer and back: four strings, then timesUsed and timeLastUsed as Longs,
 * and read and write must keep the same order.
 */
package mozilla.appservices.logins

import java.nio.ByteBuffer

/**
 * The fields in order: id, origin, username, password, timesUsed, timeLastUsed.
 */
object FfiConverterTypeLogin : FfiConverterRustBuffer<Login> {
    override fun read(buf: ByteBuffer) = Login(
        id = FfiConverterString.read(buf),
        origin = FfiConverterString.read(buf),
        username = FfiConverterString.read(buf),
        password = FfiConverterString.read(buf),
        timesUsed = buf.getLong(),
        timeLastUsed = buf.getLong(),
    )

    /**
     * This is an upper bound, not the exact size write uses; four one-char strings reserve 4×7+16
     * = 44 bytes.
     */
    override fun allocationSize(value: Login) =
        listOf(value.id, value.origin, value.username, value.password).sumOf { FfiConverterString.allocationSize(it) } + 16

    override fun write(value: Login, buf: ByteBuffer) {
        listOf(value.id, value.origin, value.username, value.password).forEach { FfiConverterString.write(it, buf) }
        buf.putLong(value.timesUsed)
        buf.putLong(value.timeLastUsed)
    }
}

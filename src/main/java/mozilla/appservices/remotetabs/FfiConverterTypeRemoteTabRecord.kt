/*
 * Converts one tab record to and from buffer bytes: title and url as length-prefixed strings, then
 * lastUsed as an 8-byte Long.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

/**
 * The fields in order: title, url, lastUsed.
 */
object FfiConverterTypeRemoteTabRecord : FfiConverterRustBuffer<RemoteTabRecord> {
    override fun read(buf: ByteBuffer) = RemoteTabRecord(
        title = FfiConverterString.read(buf),
        url = FfiConverterString.read(buf),
        lastUsed = buf.getLong(),
    )

    /**
     * For example, title "ab" and url "c" reserve (4+6)+(4+3)+8 = 25 bytes, while write puts only
     * 4+2+4+1+8 = 19.
     */
    override fun allocationSize(value: RemoteTabRecord) =
        FfiConverterString.allocationSize(value.title) + FfiConverterString.allocationSize(value.url) + 8

    override fun write(value: RemoteTabRecord, buf: ByteBuffer) {
        FfiConverterString.write(value.title, buf)
        FfiConverterString.write(value.url, buf)
        buf.putLong(value.lastUsed)
    }
}

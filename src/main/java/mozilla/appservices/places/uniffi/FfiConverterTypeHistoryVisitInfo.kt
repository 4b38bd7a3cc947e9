/*
 * Lays a HistoryVisitInfo out in a buffer and back: url and title as length-prefixed strings, then
 * timestamp as an 8-byte Long.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

/**
 * The fields in order: url, title, timestamp.
 */
object FfiConverterTypeHistoryVisitInfo : FfiConverterRustBuffer<HistoryVisitInfo> {
    override fun read(buf: ByteBuffer) = HistoryVisitInfo(
        url = FfiConverterString.read(buf),
        title = FfiConverterString.read(buf),
        timestamp = buf.getLong(),
    )

    /**
     * Each string is bounded by 4 bytes plus 3 per char, and the trailing 8 is the timestamp Long.
     */
    override fun allocationSize(value: HistoryVisitInfo) =
        FfiConverterString.allocationSize(value.url) + FfiConverterString.allocationSize(value.title) + 8

    override fun write(value: HistoryVisitInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterString.write(value.title, buf)
        buf.putLong(value.timestamp)
    }
}

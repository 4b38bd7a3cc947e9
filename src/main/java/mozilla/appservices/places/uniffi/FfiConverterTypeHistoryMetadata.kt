/*
 * Lays a HistoryMetadata out in a buffer and back: url and title as length-prefixed strings, then
 * totalViewTime as an 8-byte Long.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

/**
 * The fields in order: url, title, totalViewTime.
 */
object FfiConverterTypeHistoryMetadata : FfiConverterRustBuffer<HistoryMetadata> {
    override fun read(buf: ByteBuffer) = HistoryMetadata(
        url = FfiConverterString.read(buf),
        title = FfiConverterString.read(buf),
        totalViewTime = buf.getLong(),
    )

    /**
     * The 8 is the Long; a 10-char url with an empty title gives 34+4+8 = 46 bytes.
     */
    override fun allocationSize(value: HistoryMetadata) =
        FfiConverterString.allocationSize(value.url) + FfiConverterString.allocationSize(value.title) + 8

    override fun write(value: HistoryMetadata, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterString.write(value.title, buf)
        buf.putLong(value.totalViewTime)
    }
}

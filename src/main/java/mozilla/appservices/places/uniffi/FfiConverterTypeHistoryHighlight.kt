/*
 * Lays a HistoryHighlight out in a buffer and back: url and title as length-prefixed strings, then
 * score as an 8-byte big-endian Double.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

/**
 * The fields in order: url, title, score.
 */
object FfiConverterTypeHistoryHighlight : FfiConverterRustBuffer<HistoryHighlight> {
    override fun read(buf: ByteBuffer) = HistoryHighlight(
        url = FfiConverterString.read(buf),
        title = FfiConverterString.read(buf),
        score = buf.getDouble(),
    )

    /**
     * The 8 is the Double; two empty strings give 4+4+8 = 16 bytes.
     */
    override fun allocationSize(value: HistoryHighlight) =
        FfiConverterString.allocationSize(value.url) + FfiConverterString.allocationSize(value.title) + 8

    override fun write(value: HistoryHighlight, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterString.write(value.title, buf)
        buf.putDouble(value.score)
    }
}

/*
 * Serializes a List<HistoryHighlight> to and from a ByteBuffer: write puts the count, then each
 * element via FfiConverterTypeHistoryHighlight; read reverses this, and allocationSize adds the
 * same pieces.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeHistoryHighlight: FfiConverterRustBuffer<List<HistoryHighlight>> {
    public override fun read(buf: ByteBuffer): List<HistoryHighlight> {
        val len = buf.getInt()
        return List<HistoryHighlight>(len) {
            FfiConverterTypeHistoryHighlight.read(buf)
        }
    }

    public override fun allocationSize(value: List<HistoryHighlight>): Int {
        val sizeForLength = 4
        // For elements sized 10, 20 and 5 bytes, this sum is 35, and the function returns 4 + 35 =
        // 39.
        val sizeForItems = value.map { FfiConverterTypeHistoryHighlight.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    public override fun write(value: List<HistoryHighlight>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeHistoryHighlight.write(it, buf)
        }
    }
}

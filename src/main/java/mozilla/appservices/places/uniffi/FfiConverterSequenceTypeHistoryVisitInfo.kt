/*
 * Serializes a List<HistoryVisitInfo> as a 4-byte Int count followed by each element, which
 * FfiConverterTypeHistoryVisitInfo encodes; allocationSize totals the prefix plus every element's
 * size.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeHistoryVisitInfo: FfiConverterRustBuffer<List<HistoryVisitInfo>> {
    public override fun read(buf: ByteBuffer): List<HistoryVisitInfo> {
        val len = buf.getInt()
        return List<HistoryVisitInfo>(len) {
            FfiConverterTypeHistoryVisitInfo.read(buf)
        }
    }

    public override fun allocationSize(value: List<HistoryVisitInfo>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeHistoryVisitInfo.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    public override fun write(value: List<HistoryVisitInfo>, buf: ByteBuffer) {
        // The count goes first so that read knows how many elements to take before it reaches
        // them.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeHistoryVisitInfo.write(it, buf)
        }
    }
}

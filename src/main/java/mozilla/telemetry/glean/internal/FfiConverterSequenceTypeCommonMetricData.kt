/*
 * Encodes a List<CommonMetricData> as a 4-byte element count followed by each element in the
 * format of FfiConverterTypeCommonMetricData, and reads it back in the same order.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

object FfiConverterSequenceTypeCommonMetricData: FfiConverterRustBuffer<List<CommonMetricData>> {
    override fun read(buf: ByteBuffer): List<CommonMetricData> {
        val len = buf.getInt()
        return List<CommonMetricData>(len) {
            FfiConverterTypeCommonMetricData.read(buf)
        }
    }

    override fun allocationSize(value: List<CommonMetricData>): Int {
        val sizeForLength = 4
        // An empty list needs only the 4 bytes of the count.
        val sizeForItems = value.map { FfiConverterTypeCommonMetricData.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<CommonMetricData>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeCommonMetricData.write(it, buf)
        }
    }
}

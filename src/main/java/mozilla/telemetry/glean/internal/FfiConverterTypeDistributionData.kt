/*
 * Moves a DistributionData through a byte buffer: the values map goes through
 * FfiConverterMapLongLong, then sum and count follow as 8-byte longs. Read and write use the same
 * order.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * The fields in order: values, sum, count.
 */
object FfiConverterTypeDistributionData : FfiConverterRustBuffer<DistributionData> {
    override fun read(buf: ByteBuffer) = DistributionData(
        values = FfiConverterMapLongLong.read(buf),
        sum = buf.getLong(),
        count = buf.getLong(),
    )

    /**
     * The 16 is sum plus count, 8 bytes each, added to the map's own size.
     */
    override fun allocationSize(value: DistributionData) = FfiConverterMapLongLong.allocationSize(value.values) + 16

    override fun write(value: DistributionData, buf: ByteBuffer) {
        FfiConverterMapLongLong.write(value.values, buf)
        buf.putLong(value.sum)
        buf.putLong(value.count)
    }
}

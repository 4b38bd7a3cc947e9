/*
 * Converts CommonMetricData to and from buffer bytes by handing each field to its own converter,
 * so read, allocationSize and write stay in step only while all three keep the same field order.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * The fields in order: category, name, sendInPings, lifetime, disabled.
 */
object FfiConverterTypeCommonMetricData : FfiConverterRustBuffer<CommonMetricData> {
    override fun read(buf: ByteBuffer) = CommonMetricData(
        category = FfiConverterString.read(buf),
        name = FfiConverterString.read(buf),
        sendInPings = FfiConverterSequenceString.read(buf),
        lifetime = FfiConverterTypeLifetime.read(buf),
        disabled = FfiConverterBoolean.read(buf),
    )

    /**
     * Each string reserves 4 bytes plus 3 per UTF-16 unit, so category "ui" and name "x" reserve
     * 10 and 7 bytes, ahead of the list and the fixed 4 + 1.
     */
    override fun allocationSize(value: CommonMetricData) =
        FfiConverterString.allocationSize(value.category) + FfiConverterString.allocationSize(value.name) +
            FfiConverterSequenceString.allocationSize(value.sendInPings) + 4 + 1

    override fun write(value: CommonMetricData, buf: ByteBuffer) {
        FfiConverterString.write(value.category, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterSequenceString.write(value.sendInPings, buf)
        FfiConverterTypeLifetime.write(value.lifetime, buf)
        FfiConverterBoolean.write(value.disabled, buf)
    }
}

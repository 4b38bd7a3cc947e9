/*
 * Serializes MetricsParams as a map: a 4-byte entry count, then each key followed by its value,
 * both as strings.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

/**
 * The parameters as a map: an Int count, then each key and value.
 */
object FfiConverterTypeMetricsParams : FfiConverterRustBuffer<MetricsParams> {
    override fun read(buf: ByteBuffer) = MetricsParams(
        List(buf.getInt()) { FfiConverterString.read(buf) to FfiConverterString.read(buf) }.toMap(),
    )

    /**
     * 4 for the count, plus every key's size and every value's size.
     */
    override fun allocationSize(value: MetricsParams) =
        4 + value.parameters.entries.sumOf { FfiConverterString.allocationSize(it.key) + FfiConverterString.allocationSize(it.value) }

    override fun write(value: MetricsParams, buf: ByteBuffer) {
        buf.putInt(value.parameters.size)
        value.parameters.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterString.write(v, buf)
        }
    }
}

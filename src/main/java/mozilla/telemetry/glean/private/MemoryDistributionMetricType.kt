package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.DistributionData
import mozilla.telemetry.glean.internal.MemoryDistributionMetric
import mozilla.telemetry.glean.internal.MemoryUnit

/**
 * A memory distribution of the definitions: samples are given in [memoryUnit] and kept in bytes.
 */
class MemoryDistributionMetricType(meta: CommonMetricData, memoryUnit: MemoryUnit) {
    private val inner = MemoryDistributionMetric(meta, memoryUnit)

    fun accumulate(sample: Long) = inner.accumulate(sample)

    fun testGetValue(pingName: String? = null): DistributionData? = inner.testGetValue(pingName)
}

/*
 * Exposes a custom distribution by delegating to one CustomDistributionMetric. That metric is
 * created with the given range, bucket count and histogram type when this object is built, and
 * both methods forward to it.
 */
package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CustomDistributionMetric
import mozilla.telemetry.glean.internal.DistributionData
import mozilla.telemetry.glean.internal.HistogramType

/**
 * A custom distribution of the definitions: [bucketCount] buckets from [rangeMin] to [rangeMax].
 */
class CustomDistributionMetricType(
    meta: CommonMetricData,
    rangeMin: Long,
    rangeMax: Long,
    bucketCount: Long,
    histogramType: HistogramType,
) {
    /**
     * Created once here and kept for the life of this object, so every call reaches the same
     * native metric.
     */
    private val inner = CustomDistributionMetric(meta, rangeMin, rangeMax, bucketCount, histogramType)

    /**
     * No check happens here; the list goes to the inner metric as it is.
     */
    fun accumulateSamples(samples: List<Long>) = inner.accumulateSamples(samples)

    /**
     * A null pingName is passed through unchanged to the inner metric.
     */
    fun testGetValue(pingName: String? = null): DistributionData? = inner.testGetValue(pingName)
}

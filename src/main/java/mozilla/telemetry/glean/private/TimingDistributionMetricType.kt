package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.DistributionData
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.internal.TimerId
import mozilla.telemetry.glean.internal.TimingDistributionMetric

/**
 * A timing distribution of the definitions: a timer from [start] is accumulated, in [timeUnit], by
 * [stopAndAccumulate].
 */
class TimingDistributionMetricType(meta: CommonMetricData, timeUnit: TimeUnit) {
    private val inner = TimingDistributionMetric(meta, timeUnit)

    fun start(): TimerId = inner.start()

    fun stopAndAccumulate(timerId: TimerId) = inner.stopAndAccumulate(timerId)

    fun testGetValue(pingName: String? = null): DistributionData? = inner.testGetValue(pingName)
}

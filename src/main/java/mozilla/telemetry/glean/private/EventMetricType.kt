package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.EventMetric
import mozilla.telemetry.glean.internal.RecordedEvent

/**
 * An event of the definitions; extras whose keys are not in [allowedExtraKeys] are not kept.
 */
class EventMetricType<K, E : EventExtras>(meta: CommonMetricData, allowedExtraKeys: List<String>) {
    private val inner = EventMetric(meta, allowedExtraKeys)

    fun record(extra: E? = null) = inner.record(extra?.toExtraRecord() ?: emptyMap())

    fun testGetValue(pingName: String? = null): List<RecordedEvent>? = inner.testGetValue(pingName)
}

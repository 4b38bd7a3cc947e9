package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.LabeledCounter
import mozilla.telemetry.glean.internal.LabeledString
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

/**
 * Metrics by label of the definitions, over a [CounterMetric] or [StringMetric] [subMetric] (the
 * sub-metric gives only the kind). A label not in [labels] is kept as `__other__`; null takes any.
 */
class LabeledMetricType<T>(
    disabled: Boolean,
    category: String,
    lifetime: Lifetime,
    name: String,
    labels: Set<String>? = null,
    sendInPings: List<String>,
    subMetric: T,
) {
    private val meta = CommonMetricData(category, name, sendInPings, lifetime, disabled)
    private val inner: Any = when (subMetric) {
        is CounterMetric -> LabeledCounter(meta, labels?.toList())
        is StringMetric -> LabeledString(meta, labels?.toList())
        else -> throw IllegalArgumentException("no labeled metric of ${subMetric?.javaClass?.name}")
    }

    /** The sub-metric of [label]. */
    @Suppress("UNCHECKED_CAST")
    operator fun get(label: String): T =
        (if (inner is LabeledCounter) inner.get(label) else (inner as LabeledString).get(label)) as T
}

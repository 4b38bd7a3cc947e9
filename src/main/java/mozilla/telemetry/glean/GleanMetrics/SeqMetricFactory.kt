/*
 * Supplies a counter metric named seq, sent in glean_internal_info.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Ping sequence number
 */
internal object SeqMetricFactory : Function0<CounterMetric> {
    /**
     * Lifetime.USER keeps the count beyond one app run, unlike the per-ping lifetime of reason and
     * end_time.
     */
    override operator fun invoke() = CounterMetric(CommonMetricData(
        category = "",
        name = "seq",
        sendInPings = listOf("glean_internal_info"),
        lifetime = Lifetime.USER,
        disabled = false
    ))
}

/*
 * Supplies a string metric named experiments, sent in glean_internal_info rather than
 * glean_client_info, with application lifetime.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

/**
 * Experiment annotations.
 */
internal object ExperimentsMetricFactory : Function0<StringMetric> {
    /**
     * A fresh, enabled metric object is built on every invoke.
     */
    override operator fun invoke() = StringMetric(CommonMetricData(
        category = "",
        name = "experiments",
        sendInPings = listOf("glean_internal_info"),
        lifetime = Lifetime.APPLICATION,
        disabled = false
    ))
}

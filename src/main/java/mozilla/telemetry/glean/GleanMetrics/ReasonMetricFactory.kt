/*
 * Supplies a string metric named reason for the glean_internal_info ping.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

/**
 * The reason code that triggered this ping.
 */
internal object ReasonMetricFactory : Function0<StringMetric> {
    /**
     * Lifetime.PING ties the stored value to a single ping rather than to the app run.
     */
    override operator fun invoke() = StringMetric(CommonMetricData(
        category = "",
        name = "reason",
        sendInPings = listOf("glean_internal_info"),
        lifetime = Lifetime.PING,
        disabled = false
    ))
}

/*
 * Builds on demand the Glean timing distribution geckoview.page_load_time for the metrics ping,
 * whose PING lifetime clears the collected samples after each send.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object `Geckoview$pageLoadTime$2` : () -> TimingDistributionMetricType {
    /**
     * Samples use milliseconds; every call creates a separate metric object, so callers that want
     * one instance must cache it.
     */
    override fun invoke(): TimingDistributionMetricType =
        TimingDistributionMetricType(
            CommonMetricData(
                category = "geckoview",
                name = "page_load_time",
                disabled = false,
                lifetime = Lifetime.PING,
                sendInPings = listOf("metrics")
            ),
            TimeUnit.MILLISECOND
        )
}

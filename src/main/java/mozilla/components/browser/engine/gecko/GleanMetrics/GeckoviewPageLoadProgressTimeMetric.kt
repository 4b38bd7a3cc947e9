/*
 * Builds on demand the Glean timing distribution geckoview.page_load_progress_time, sent in the
 * metrics ping and cleared after each send because of its PING lifetime.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object `Geckoview$pageLoadProgressTime$2` : () -> TimingDistributionMetricType {
    /**
     * Samples use milliseconds; each invoke returns a fresh metric object, so callers must keep
     * the result to share one instance.
     */
    override fun invoke(): TimingDistributionMetricType =
        TimingDistributionMetricType(
            CommonMetricData(
                category = "geckoview",
                name = "page_load_progress_time",
                disabled = false,
                lifetime = Lifetime.PING,
                sendInPings = listOf("metrics")
            ),
            TimeUnit.MILLISECOND
        )
}

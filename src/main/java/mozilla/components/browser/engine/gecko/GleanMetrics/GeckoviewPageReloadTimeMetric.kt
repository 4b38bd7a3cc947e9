/*
 * Builds on demand the Glean timing distribution geckoview.page_reload_time for the metrics ping;
 * the PING lifetime discards samples once the ping goes out.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object `Geckoview$pageReloadTime$2` : () -> TimingDistributionMetricType {
    /**
     * Samples use milliseconds; a new metric object is constructed on each call, so callers must
     * hold on to the result.
     */
    override fun invoke(): TimingDistributionMetricType =
        TimingDistributionMetricType(
            CommonMetricData(
                category = "geckoview",
                name = "page_reload_time",
                disabled = false,
                lifetime = Lifetime.PING,
                sendInPings = listOf("metrics")
            ),
            TimeUnit.MILLISECOND
        )
}

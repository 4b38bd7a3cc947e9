/*
 * Supplies the performance.pageload fcp timing distribution, with durations in milliseconds and
 * samples sent in the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object PerformancePageloadFcp : () -> Any {
    /**
     * When this is called through the () -> Any interface, the result is typed Any and must be
     * cast before timings can be recorded.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(category="performance.pageload", name="fcp", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=false), TimeUnit.MILLISECOND)
}

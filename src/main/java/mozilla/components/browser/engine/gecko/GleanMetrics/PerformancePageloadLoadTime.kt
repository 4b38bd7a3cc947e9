/*
 * Supplies the performance.pageload load_time timing distribution, kept in milliseconds with ping
 * lifetime in the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object PerformancePageloadLoadTime : () -> Any {
    /**
     * The category and name together form the metric's identity, so changing either one reports
     * the samples under a different metric.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(category="performance.pageload", name="load_time", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=false), TimeUnit.MILLISECOND)
}

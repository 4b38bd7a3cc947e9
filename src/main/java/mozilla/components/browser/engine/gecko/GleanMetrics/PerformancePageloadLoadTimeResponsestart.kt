/*
 * Supplies the performance.pageload load_time_responsestart timing distribution, reported in
 * milliseconds through the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object PerformancePageloadLoadTimeResponsestart : () -> Any {
    /**
     * Every call constructs a new TimingDistributionMetricType with identical settings instead of
     * reusing one instance.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(category="performance.pageload", name="load_time_responsestart", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=false), TimeUnit.MILLISECOND)
}

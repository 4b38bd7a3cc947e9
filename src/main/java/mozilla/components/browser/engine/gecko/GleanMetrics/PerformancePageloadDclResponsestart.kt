/*
 * Supplies the performance.pageload dcl_responsestart timing distribution, recorded in
 * milliseconds and sent only in the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object PerformancePageloadDclResponsestart : () -> Any {
    /**
     * Ping lifetime means the stored samples are cleared once the metrics ping is sent, and
     * disabled=false leaves recording switched on.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(category="performance.pageload", name="dcl_responsestart", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=false), TimeUnit.MILLISECOND)
}

/*
 * Supplies the performance.pageload fcp_responsestart timing distribution, measured in
 * milliseconds, enabled, and sent in the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object PerformancePageloadFcpResponsestart : () -> Any {
    /**
     * Every invoke returns a fresh metric object, so the constructor arguments here are the whole
     * definition.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(category="performance.pageload", name="fcp_responsestart", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=false), TimeUnit.MILLISECOND)
}

/*
 * Supplies the performance.time response_start timing distribution, measured in milliseconds and
 * included in the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object PerformanceTimeResponseStart : () -> Any {
    /**
     * Each call returns a new enabled instance, and disabled=false is what lets samples be stored.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(category="performance.time", name="response_start", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=false), TimeUnit.MILLISECOND)
}

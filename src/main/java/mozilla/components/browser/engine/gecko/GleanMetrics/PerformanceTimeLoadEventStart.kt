/*
 * Supplies the performance.time load_event_start timing distribution, with millisecond samples
 * carried by the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object PerformanceTimeLoadEventStart : () -> Any {
    /**
     * Ping lifetime clears the collected samples each time the metrics ping is sent.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(category="performance.time", name="load_event_start", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=false), TimeUnit.MILLISECOND)
}

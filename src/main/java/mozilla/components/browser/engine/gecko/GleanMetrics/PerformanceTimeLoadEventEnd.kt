/*
 * Supplies the performance.time load_event_end timing distribution, recorded in milliseconds and
 * sent in the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object PerformanceTimeLoadEventEnd : () -> Any {
    /**
     * This is the counterpart of load_event_start, and the two are independent definitions built
     * fresh on each call.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(category="performance.time", name="load_event_end", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=false), TimeUnit.MILLISECOND)
}

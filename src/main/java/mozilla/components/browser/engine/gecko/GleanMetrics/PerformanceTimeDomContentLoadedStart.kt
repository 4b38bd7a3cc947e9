/*
 * Supplies the performance.time dom_content_loaded_start timing distribution, measured in
 * milliseconds and sent in the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object PerformanceTimeDomContentLoadedStart : () -> Any {
    /**
     * Each invocation yields a new, enabled metric object whose only ping is metrics.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(category="performance.time", name="dom_content_loaded_start", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=false), TimeUnit.MILLISECOND)
}

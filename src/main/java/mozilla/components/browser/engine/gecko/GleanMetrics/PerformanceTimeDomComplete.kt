/*
 * Supplies the performance.time dom_complete timing distribution, in milliseconds, sent in the
 * metrics ping and cleared with it.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object PerformanceTimeDomComplete : () -> Any {
    /**
     * TimeUnit.MILLISECOND fixes the unit in which this metric's durations are stored and
     * reported.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(category="performance.time", name="dom_complete", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=false), TimeUnit.MILLISECOND)
}

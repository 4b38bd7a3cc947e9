/*
 * Supplies the performance.time dom_interactive timing distribution, in milliseconds, with ping
 * lifetime in the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object PerformanceTimeDomInteractive : () -> Any {
    /**
     * When this is invoked through () -> Any, callers get Any back and must cast it before
     * recording.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(category="performance.time", name="dom_interactive", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=false), TimeUnit.MILLISECOND)
}

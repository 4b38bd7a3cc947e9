/*
 * Supplies the metric definition for the performance.pageload dcl timing distribution, stored in
 * milliseconds and sent in the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object PerformancePageloadDcl : () -> Any {
    /**
     * Builds a new instance on each call, and its inferred return type stays
     * TimingDistributionMetricType when the object is invoked directly.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(category="performance.pageload", name="dcl", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=false), TimeUnit.MILLISECOND)
}

/*
 * Supplies the req_anim_frame_callback timing distribution under the performance.pageload
 * category, in milliseconds, for the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object PerformancePageloadReqAnimFrameCallback : () -> Any {
    /**
     * This shares its name with the performance.responsiveness metric, so only the category tells
     * the two apart.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(category="performance.pageload", name="req_anim_frame_callback", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=false), TimeUnit.MILLISECOND)
}

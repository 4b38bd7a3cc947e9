/*
 * Supplies the req_anim_frame_callback timing distribution under the performance.responsiveness
 * category, recorded in milliseconds for the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object PerformanceResponsivenessReqAnimFrameCallback : () -> Any {
    /**
     * It has the same name as the performance.pageload metric, so this category string must stay
     * distinct to keep the two separate.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(category="performance.responsiveness", name="req_anim_frame_callback", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=false), TimeUnit.MILLISECOND)
}

/*
 * Builds on demand the Glean timing distribution gfx.scroll_present_latency, reported in the
 * metrics ping and cleared once sent because its lifetime is PING.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object `Gfx$scrollPresentLatency$2` : () -> TimingDistributionMetricType {
    /**
     * Samples use milliseconds; a separate metric object is created per call, so callers should
     * store the result rather than call repeatedly.
     */
    override fun invoke(): TimingDistributionMetricType =
        TimingDistributionMetricType(
            CommonMetricData(
                category = "gfx",
                name = "scroll_present_latency",
                disabled = false,
                lifetime = Lifetime.PING,
                sendInPings = listOf("metrics")
            ),
            TimeUnit.MILLISECOND
        )
}

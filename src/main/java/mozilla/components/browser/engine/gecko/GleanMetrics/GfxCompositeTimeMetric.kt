/*
 * Builds on demand the Glean timing distribution gfx.composite_time for the metrics ping, whose
 * PING lifetime clears samples after each send.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object `Gfx$compositeTime$2` : () -> TimingDistributionMetricType {
    /**
     * Samples use milliseconds; each call constructs a new metric object, so callers must keep one
     * result to share it.
     */
    override fun invoke(): TimingDistributionMetricType =
        TimingDistributionMetricType(
            CommonMetricData(
                category = "gfx",
                name = "composite_time",
                disabled = false,
                lifetime = Lifetime.PING,
                sendInPings = listOf("metrics")
            ),
            TimeUnit.MILLISECOND
        )
}

/*
 * Builds on demand the Glean timing distribution geckoview.startup_runtime, reported in the
 * metrics ping and cleared after each send because of its PING lifetime.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object `Geckoview$startupRuntime$2` : () -> TimingDistributionMetricType {
    /**
     * Samples use milliseconds; each invoke returns a new metric object, so callers should keep
     * the result rather than call repeatedly.
     */
    override fun invoke(): TimingDistributionMetricType =
        TimingDistributionMetricType(
            CommonMetricData(
                category = "geckoview",
                name = "startup_runtime",
                disabled = false,
                lifetime = Lifetime.PING,
                sendInPings = listOf("metrics")
            ),
            TimeUnit.MILLISECOND
        )
}

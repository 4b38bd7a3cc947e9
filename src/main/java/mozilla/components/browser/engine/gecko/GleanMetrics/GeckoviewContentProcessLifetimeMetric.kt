/*
 * Builds on demand the Glean timing distribution geckoview.content_process_lifetime for the
 * metrics ping; PING lifetime means its samples are cleared once that ping is sent.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object `Geckoview$contentProcessLifetime$2` : () -> TimingDistributionMetricType {
    /**
     * Samples use the millisecond unit, and a new metric object is created on every invoke call
     * rather than reused.
     */
    override fun invoke(): TimingDistributionMetricType =
        TimingDistributionMetricType(
            CommonMetricData(
                category = "geckoview",
                name = "content_process_lifetime",
                disabled = false,
                lifetime = Lifetime.PING,
                sendInPings = listOf("metrics")
            ),
            TimeUnit.MILLISECOND
        )
}

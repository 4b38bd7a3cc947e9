/*
 * Builds on demand the Glean string metric geckoview.version for the metrics ping; USER lifetime
 * keeps the stored string across pings.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object `Geckoview$version$2` : () -> StringMetric {
    /**
     * Constructs a new metric object per call, so callers must keep the result to reuse one
     * instance.
     */
    override fun invoke(): StringMetric =
        StringMetric(
            CommonMetricData(
                category = "geckoview",
                name = "version",
                disabled = false,
                lifetime = Lifetime.USER,
                sendInPings = listOf("metrics")
            )
        )
}

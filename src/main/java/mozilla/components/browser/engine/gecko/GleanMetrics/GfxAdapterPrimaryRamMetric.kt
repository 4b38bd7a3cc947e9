/*
 * Builds on demand the Glean quantity metric ram under gfx.adapter.primary, sent in the metrics
 * ping; USER lifetime keeps the number across pings.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric

object `GfxAdapterPrimary$ram$2` : () -> QuantityMetric {
    /**
     * A new quantity metric object is constructed per call, so callers must keep the result.
     */
    override fun invoke(): QuantityMetric =
        QuantityMetric(
            CommonMetricData(
                category = "gfx.adapter.primary",
                name = "ram",
                disabled = false,
                lifetime = Lifetime.USER,
                sendInPings = listOf("metrics")
            )
        )
}

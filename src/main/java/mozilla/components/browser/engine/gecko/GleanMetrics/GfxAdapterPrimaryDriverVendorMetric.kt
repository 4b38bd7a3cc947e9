/*
 * Builds on demand the Glean string metric driver_vendor under gfx.adapter.primary for the metrics
 * ping; its USER lifetime keeps the value after each send.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object `GfxAdapterPrimary$driverVendor$2` : () -> StringMetric {
    /**
     * Constructs a new metric object on every call, so callers should keep the result.
     */
    override fun invoke(): StringMetric =
        StringMetric(
            CommonMetricData(
                category = "gfx.adapter.primary",
                name = "driver_vendor",
                disabled = false,
                lifetime = Lifetime.USER,
                sendInPings = listOf("metrics")
            )
        )
}

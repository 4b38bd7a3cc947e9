/*
 * Builds on demand the Glean string metric driver_version under gfx.adapter.primary, sent in the
 * metrics ping and kept across pings by USER lifetime.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object `GfxAdapterPrimary$driverVersion$2` : () -> StringMetric {
    /**
     * Each invoke returns a separate metric object; store it to share one instance.
     */
    override fun invoke(): StringMetric =
        StringMetric(
            CommonMetricData(
                category = "gfx.adapter.primary",
                name = "driver_version",
                disabled = false,
                lifetime = Lifetime.USER,
                sendInPings = listOf("metrics")
            )
        )
}

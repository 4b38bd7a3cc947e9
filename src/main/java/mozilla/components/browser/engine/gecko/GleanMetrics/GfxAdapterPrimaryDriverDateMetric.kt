/*
 * Builds on demand the Glean string metric driver_date under gfx.adapter.primary; it goes in the
 * metrics ping and keeps its value across pings via USER lifetime.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object `GfxAdapterPrimary$driverDate$2` : () -> StringMetric {
    /**
     * A new metric object is made per call, so callers must keep the result.
     */
    override fun invoke(): StringMetric =
        StringMetric(
            CommonMetricData(
                category = "gfx.adapter.primary",
                name = "driver_date",
                disabled = false,
                lifetime = Lifetime.USER,
                sendInPings = listOf("metrics")
            )
        )
}

/*
 * Builds on demand the Glean string metric driver_files under gfx.adapter.primary, sent in the
 * metrics ping, with USER lifetime keeping the value between sends.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object `GfxAdapterPrimary$driverFiles$2` : () -> StringMetric {
    /**
     * Each call creates a fresh metric object; callers needing one instance must store it.
     */
    override fun invoke(): StringMetric =
        StringMetric(
            CommonMetricData(
                category = "gfx.adapter.primary",
                name = "driver_files",
                disabled = false,
                lifetime = Lifetime.USER,
                sendInPings = listOf("metrics")
            )
        )
}

/*
 * Builds on demand the Glean string metric device_id in category gfx.adapter.primary for the
 * metrics ping, with USER lifetime so the value persists between pings.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object `GfxAdapterPrimary$deviceId$2` : () -> StringMetric {
    /**
     * Each invoke constructs a separate metric object, so callers should keep one result.
     */
    override fun invoke(): StringMetric =
        StringMetric(
            CommonMetricData(
                category = "gfx.adapter.primary",
                name = "device_id",
                disabled = false,
                lifetime = Lifetime.USER,
                sendInPings = listOf("metrics")
            )
        )
}

/*
 * Builds on demand the Glean string metric vendor_id under gfx.adapter.primary, sent in the
 * metrics ping and kept across pings by its USER lifetime.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object `GfxAdapterPrimary$vendorId$2` : () -> StringMetric {
    /**
     * Every invoke constructs a new metric object; callers should cache the result to reuse it.
     */
    override fun invoke(): StringMetric =
        StringMetric(
            CommonMetricData(
                category = "gfx.adapter.primary",
                name = "vendor_id",
                disabled = false,
                lifetime = Lifetime.USER,
                sendInPings = listOf("metrics")
            )
        )
}

/*
 * Builds on demand the Glean string metric description in category gfx.adapter.primary, sent in
 * the metrics ping and kept across pings by its USER lifetime.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object `GfxAdapterPrimary$description$2` : () -> StringMetric {
    /**
     * Every call yields a new metric object; callers must cache the result to share it.
     */
    override fun invoke(): StringMetric =
        StringMetric(
            CommonMetricData(
                category = "gfx.adapter.primary",
                name = "description",
                disabled = false,
                lifetime = Lifetime.USER,
                sendInPings = listOf("metrics")
            )
        )
}

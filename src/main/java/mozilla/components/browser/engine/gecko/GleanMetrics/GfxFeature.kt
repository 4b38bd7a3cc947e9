/*
 * Exposes one string metric carrying the WebRender feature status, created lazily and sent in the
 * "metrics" ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

/**
 * Lifetime.APPLICATION keeps the recorded value until the application restarts.
 */
internal object GfxFeature {

    /**
     * WebRender feature status
     */
    internal val webrender
        by lazy { StringMetric(CommonMetricData("gfx.feature", "webrender", listOf("metrics"), Lifetime.APPLICATION, false)) }
}

/*
 * Records the number of attached monitors and the primary monitor's height and width as quantity
 * metrics, each created lazily on first access.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric

/**
 * Unlike the ping-scoped graphics metrics, these use Lifetime.USER, so stored values persist
 * across application restarts until they are overwritten.
 */
internal object GfxDisplay {

    /**
     * Count of attached monitors
     */
    internal val count
        by lazy { QuantityMetric(CommonMetricData("gfx.display", "count", listOf("metrics"), Lifetime.USER, false)) }

    /**
     * Height of primary monitor
     */
    internal val primaryHeight
        by lazy { QuantityMetric(CommonMetricData("gfx.display", "primary_height", listOf("metrics"), Lifetime.USER, false)) }

    /**
     * Width of primary monitor
     */
    internal val primaryWidth
        by lazy { QuantityMetric(CommonMetricData("gfx.display", "primary_width", listOf("metrics"), Lifetime.USER, false)) }
}

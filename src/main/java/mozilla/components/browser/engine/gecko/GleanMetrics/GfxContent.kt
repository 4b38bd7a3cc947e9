/*
 * Holds two millisecond timing distributions for content paint time, one for full paints and one
 * for paints in general, each built lazily on first use and reset after every "metrics" ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

internal object GfxContent {

    /**
     * Time of content full paint
     */
    internal val fullPaintTime
        by lazy { TimingDistributionMetricType(CommonMetricData("gfx.content", "full_paint_time", listOf("metrics"), Lifetime.PING, false), TimeUnit.MILLISECOND) }

    /**
     * Time to paint of the content process
     */
    internal val paintTime
        by lazy { TimingDistributionMetricType(CommonMetricData("gfx.content", "paint_time", listOf("metrics"), Lifetime.PING, false), TimeUnit.MILLISECOND) }
}

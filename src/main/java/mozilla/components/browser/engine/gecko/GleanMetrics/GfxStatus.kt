package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

/**
 * User lifetime keeps these values across restarts, so a ping can report a compositor recorded by
 * an earlier run. lastCompositorGeckoVersion shares that lifetime, so both persist together.
 */
internal object GfxStatus {

    /**
     * The compositor used by Gecko.
     */
    internal val compositor
        by lazy { StringMetric(CommonMetricData("gfx.status", "compositor", listOf("metrics"), Lifetime.USER, false)) }

    /**
     * Whether the gecko instance is running in headless mode.
     */
    internal val headless
        by lazy { BooleanMetric(CommonMetricData("gfx.status", "headless", listOf("metrics"), Lifetime.USER, false)) }

    /**
     * Version of Gecko when the compositor was last reported
     */
    internal val lastCompositorGeckoVersion
        by lazy { StringMetric(CommonMetricData("gfx.status", "last_compositor_gecko_version", listOf("metrics"), Lifetime.USER, false)) }
}

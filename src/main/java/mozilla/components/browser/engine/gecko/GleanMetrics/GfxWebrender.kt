/*
 * Defines three Glean timing distributions under the category gfx.webrender, named
 * framebuild_time, scenebuild_time and sceneswap_time. All three are sent in the metrics ping and
 * use milliseconds. Each is built only when its property is first read, and the internal object
 * limits access to this module.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

internal object GfxWebrender {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads from several threads still
     * build one instance, which every later read then shares.
     */
    val framebuildTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "gfx.webrender",
                name = "framebuild_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    val scenebuildTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "gfx.webrender",
                name = "scenebuild_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    val sceneswapTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "gfx.webrender",
                name = "sceneswap_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }
}

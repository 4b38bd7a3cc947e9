/*
 * Defines frame-time metrics for the content process: four exponential custom distributions
 * ranging from 1 to 5000 over 50 buckets, one linear distribution for time from vsync, and a
 * labeled counter that tallies why a frame was delayed. The vsync distribution spreads 100 linear
 * buckets between 8 and 792, so each bucket covers about 8 units. All public metrics are lazy and
 * cleared after each "metrics" ping, but the labeled counter relies on reasonLabel, which is built
 * eagerly when the object initializes.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.HistogramType
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.CustomDistributionMetricType
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Frame time metrics of the content process
 */
internal object GfxContentFrameTime {

    /**
     * Frame time from paint
     */
    internal val fromPaint
        by lazy { CustomDistributionMetricType(CommonMetricData("gfx.content.frame_time", "from_paint", listOf("metrics"), Lifetime.PING, false), 1L, 5000L, 50L, HistogramType.EXPONENTIAL) }

    /**
     * Frame time from vsync
     */
    internal val fromVsync
        by lazy { CustomDistributionMetricType(CommonMetricData("gfx.content.frame_time", "from_vsync", listOf("metrics"), Lifetime.PING, false), 8L, 792L, 100L, HistogramType.LINEAR) }

    /**
     * Frame time of frames which contained SVG
     */
    internal val withSvg
        by lazy { CustomDistributionMetricType(CommonMetricData("gfx.content.frame_time", "with_svg", listOf("metrics"), Lifetime.PING, false), 1L, 5000L, 50L, HistogramType.EXPONENTIAL) }

    /**
     * Frame time of frames without a resource upload
     */
    internal val withoutResourceUpload
        by lazy { CustomDistributionMetricType(CommonMetricData("gfx.content.frame_time", "without_resource_upload", listOf("metrics"), Lifetime.PING, false), 1L, 5000L, 50L, HistogramType.EXPONENTIAL) }

    /**
     * Frame time of frames without an upload
     */
    internal val withoutUpload
        by lazy { CustomDistributionMetricType(CommonMetricData("gfx.content.frame_time", "without_upload", listOf("metrics"), Lifetime.PING, false), 1L, 5000L, 50L, HistogramType.EXPONENTIAL) }

    /**
     * Template counter for the labeled metric: LabeledMetricType creates one counter for each
     * label of reason from it, so its category, name and lifetime must match those passed to
     * reason.
     */
    private val reasonLabel = CounterMetric(CommonMetricData("gfx.content.frame_time", "reason", listOf("metrics"), Lifetime.PING, false))

    /**
     * Reason for delay in frame
     */
    internal val reason
        by lazy { LabeledMetricType(false, "gfx.content.frame_time", Lifetime.PING, "reason", setOf("missed_composite", "missed_composite_long", "missed_composite_low", "missed_composite_mid", "no_vsync", "no_vsync_no_id", "on_time", "slow_composite"), listOf("metrics"), reasonLabel) }
}

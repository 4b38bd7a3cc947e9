/*
 * Declares the Glean metrics that record checkerboarding: two millisecond timing distributions for
 * actual and potential time spent, and two exponential custom distributions for pixel counts. Each
 * metric is created only on first access through lazy, is sent in the "metrics" ping, and is
 * cleared once that ping is sent, as set by Lifetime.PING.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.HistogramType
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.CustomDistributionMetricType
import mozilla.telemetry.glean.private.TimingDistributionMetricType

/**
 * The two pixel distributions both use 50 exponential buckets but differ in upper bound, 66355200
 * for peak pixel count and 1073741824 for severity, so bucket widths grow with the recorded value.
 */
internal object GfxCheckerboard {

    /**
     * Time in checkerboarding
     */
    internal val duration
        by lazy { TimingDistributionMetricType(CommonMetricData("gfx.checkerboard", "duration", listOf("metrics"), Lifetime.PING, false), TimeUnit.MILLISECOND) }

    /**
     * The peak number of pixels during a check-boarding event
     */
    internal val peakPixelCount
        by lazy { CustomDistributionMetricType(CommonMetricData("gfx.checkerboard", "peak_pixel_count", listOf("metrics"), Lifetime.PING, false), 1L, 66355200L, 50L, HistogramType.EXPONENTIAL) }

    /**
     * Potential time in checkerboarding
     */
    internal val potentialDuration
        by lazy { TimingDistributionMetricType(CommonMetricData("gfx.checkerboard", "potential_duration", listOf("metrics"), Lifetime.PING, false), TimeUnit.MILLISECOND) }

    /**
     * Number of pixels in a checkerboarding event
     */
    internal val severity
        by lazy { CustomDistributionMetricType(CommonMetricData("gfx.checkerboard", "severity", listOf("metrics"), Lifetime.PING, false), 1L, 1073741824L, 50L, HistogramType.EXPONENTIAL) }
}

/*
 * Holds two millisecond timing distributions for page loading in the performance.page category,
 * one for the non-blank paint and one for the total content page load, each sent in the metrics
 * ping with ping lifetime.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

internal object PerformancePage {
    val nonBlankPaint by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.page",
                name = "non_blank_paint",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }

    /**
     * Independent of nonBlankPaint, so recording into one adds no sample to the other.
     */
    val totalContentPageLoad by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.page",
                name = "total_content_page_load",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }
}

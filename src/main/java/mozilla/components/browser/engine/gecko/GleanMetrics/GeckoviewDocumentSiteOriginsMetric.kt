/*
 * Builds on demand the Glean custom distribution geckoview.document_site_origins for the metrics
 * ping, with PING lifetime so values clear after each send.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.HistogramType
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.CustomDistributionMetricType

object `Geckoview$documentSiteOrigins$2` : () -> CustomDistributionMetricType {
    /**
     * The numbers set a range of 0 to 100 split into 50 exponentially spaced buckets, so buckets
     * are narrow near 0 and widen toward 100.
     */
    override fun invoke(): CustomDistributionMetricType =
        CustomDistributionMetricType(
            CommonMetricData(
                category = "geckoview",
                name = "document_site_origins",
                disabled = false,
                lifetime = Lifetime.PING,
                sendInPings = listOf("metrics")
            ),
            0L,
            100L,
            50L,
            HistogramType.EXPONENTIAL
        )
}

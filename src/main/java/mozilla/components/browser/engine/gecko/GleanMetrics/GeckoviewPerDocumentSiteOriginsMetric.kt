/*
 * Builds on demand the Glean custom distribution geckoview.per_document_site_origins, sent in the
 * metrics ping and reset after each send by its PING lifetime.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.HistogramType
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.CustomDistributionMetricType

object `Geckoview$perDocumentSiteOrigins$2` : () -> CustomDistributionMetricType {
    /**
     * Same layout as document_site_origins: range 0 to 100 over 50 exponential buckets, giving
     * fine buckets for small counts and coarse ones near the top.
     */
    override fun invoke(): CustomDistributionMetricType =
        CustomDistributionMetricType(
            CommonMetricData(
                category = "geckoview",
                name = "per_document_site_origins",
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

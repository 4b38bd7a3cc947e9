/*
 * Builds on demand the Glean string metric geckoview.build_id, sent in the metrics ping; USER
 * lifetime keeps its value across pings instead of clearing it after each send.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object `Geckoview$buildId$2` : () -> StringMetric {
    /**
     * Each call constructs a new metric object, so a caller that needs one shared instance must
     * keep the result.
     */
    override fun invoke(): StringMetric =
        StringMetric(
            CommonMetricData(
                category = "geckoview",
                name = "build_id",
                disabled = false,
                lifetime = Lifetime.USER,
                sendInPings = listOf("metrics")
            )
        )
}

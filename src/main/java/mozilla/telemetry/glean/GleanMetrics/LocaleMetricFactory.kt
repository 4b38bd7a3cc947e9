/*
 * Supplies a string metric named locale, recorded in glean_client_info with application lifetime.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

/**
 * The locale of the application.
 */
internal object LocaleMetricFactory : Function0<StringMetric> {
    /**
     * Builds a new StringMetric per call, with an empty category and disabled set to false.
     */
    override operator fun invoke() = StringMetric(CommonMetricData(
        category = "",
        name = "locale",
        sendInPings = listOf("glean_client_info"),
        lifetime = Lifetime.APPLICATION,
        disabled = false
    ))
}

/*
 * Supplies a string metric named app_display_version, recorded in glean_client_info with
 * application lifetime.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

/**
 * The user visible version string.
 */
internal object AppDisplayVersionMetricFactory : Function0<StringMetric> {
    /**
     * The category is empty, so only its name tells this metric apart from the others.
     */
    override operator fun invoke() = StringMetric(CommonMetricData(
        category = "",
        name = "app_display_version",
        sendInPings = listOf("glean_client_info"),
        lifetime = Lifetime.APPLICATION,
        disabled = false
    ))
}

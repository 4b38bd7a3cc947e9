/*
 * Supplies a string metric named app_build, sent in the glean_client_info ping with application
 * lifetime.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

/**
 * The build identifier of the app.
 */
internal object AppBuildMetricFactory : Function0<StringMetric> {
    /**
     * Each invoke creates a fresh metric object with an empty category.
     */
    override operator fun invoke() = StringMetric(CommonMetricData(
        category = "",
        name = "app_build",
        sendInPings = listOf("glean_client_info"),
        lifetime = Lifetime.APPLICATION,
        disabled = false
    ))
}

package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

/**
 * The version of the Glean SDK.
 */
internal object TelemetrySdkBuildMetricFactory : Function0<StringMetric> {
    /**
     * Application lifetime in glean_internal_info, so the SDK build string set at initialization
     * is kept for every such ping of this app run.
     */
    override operator fun invoke() = StringMetric(CommonMetricData(
        category = "",
        name = "telemetry_sdk_build",
        sendInPings = listOf("glean_internal_info"),
        lifetime = Lifetime.APPLICATION,
        disabled = false
    ))
}

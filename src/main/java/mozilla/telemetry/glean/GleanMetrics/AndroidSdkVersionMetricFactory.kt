/*
 * Supplies, on each call, a string metric named android_sdk_version with an empty category,
 * recorded into the glean_client_info ping.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

/**
 * The Android SDK version of the running client.
 */
internal object AndroidSdkVersionMetricFactory : Function0<StringMetric> {
    /**
     * Builds a new StringMetric per call and caches nothing here; disabled is fixed to false.
     */
    override operator fun invoke() = StringMetric(CommonMetricData(
        category = "",
        name = "android_sdk_version",
        sendInPings = listOf("glean_client_info"),
        lifetime = Lifetime.APPLICATION,
        disabled = false
    ))
}

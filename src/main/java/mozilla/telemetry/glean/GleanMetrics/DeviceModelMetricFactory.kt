package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

/**
 * The model of the device the calling application is running in.
 */
internal object DeviceModelMetricFactory : Function0<StringMetric> {
    /**
     * Same shape as the manufacturer metric: application lifetime, the client-info ping, and a
     * fresh instance on each call.
     */
    override operator fun invoke() = StringMetric(CommonMetricData(
        category = "",
        name = "device_model",
        sendInPings = listOf("glean_client_info"),
        lifetime = Lifetime.APPLICATION,
        disabled = false
    ))
}

/*
 * Supplies a string metric named device_manufacturer, recorded in glean_client_info with
 * application lifetime.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

/**
 * The manufacturer of the device the calling application is running in.
 */
internal object DeviceManufacturerMetricFactory : Function0<StringMetric> {
    /**
     * Each call yields a new, enabled StringMetric whose empty category leaves the name as its
     * only identifier.
     */
    override operator fun invoke() = StringMetric(CommonMetricData(
        category = "",
        name = "device_manufacturer",
        sendInPings = listOf("glean_client_info"),
        lifetime = Lifetime.APPLICATION,
        disabled = false
    ))
}

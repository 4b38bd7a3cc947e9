/*
 * Supplies a string metric named app_channel for the glean_client_info ping, kept for the
 * application lifetime.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

/**
 * The app update channel.
 */
internal object AppChannelMetricFactory : Function0<StringMetric> {
    /**
     * A new instance is returned on every call, and it is never disabled.
     */
    override operator fun invoke() = StringMetric(CommonMetricData(
        category = "",
        name = "app_channel",
        sendInPings = listOf("glean_client_info"),
        lifetime = Lifetime.APPLICATION,
        disabled = false
    ))
}

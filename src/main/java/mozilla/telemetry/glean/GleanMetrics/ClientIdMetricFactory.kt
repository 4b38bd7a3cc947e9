/*
 * Supplies a UUID metric named client_id for the glean_client_info ping.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.UuidMetricType

/**
 * A unique identifier for the client.
 */
internal object ClientIdMetricFactory : Function0<UuidMetricType> {
    /**
     * Lifetime.USER, unlike the application lifetime of the neighbouring client-info metrics,
     * keeps the identifier beyond a single app run.
     */
    override operator fun invoke() = UuidMetricType(CommonMetricData(
        category = "",
        name = "client_id",
        sendInPings = listOf("glean_client_info"),
        lifetime = Lifetime.USER,
        disabled = false
    ))
}

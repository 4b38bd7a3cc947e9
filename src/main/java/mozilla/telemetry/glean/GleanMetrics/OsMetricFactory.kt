/*
 * Supplies a string metric named os for the glean_client_info ping, kept for the application
 * lifetime.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

/**
 * The name of the operating system.
 */
internal object OsMetricFactory : Function0<StringMetric> {
    /**
     * Each call returns a separate instance, and the object holds no state of its own.
     */
    override operator fun invoke() = StringMetric(CommonMetricData(
        category = "",
        name = "os",
        sendInPings = listOf("glean_client_info"),
        lifetime = Lifetime.APPLICATION,
        disabled = false
    ))
}

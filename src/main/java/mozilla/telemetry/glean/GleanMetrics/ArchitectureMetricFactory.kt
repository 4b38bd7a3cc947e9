/*
 * Supplies a string metric named architecture for the glean_client_info ping, with application
 * lifetime.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

/**
 * The architecture of the device.
 */
internal object ArchitectureMetricFactory : Function0<StringMetric> {
    /**
     * Calling the object as a function builds a new StringMetric each time, so callers decide
     * whether to keep one.
     */
    override operator fun invoke() = StringMetric(CommonMetricData(
        category = "",
        name = "architecture",
        sendInPings = listOf("glean_client_info"),
        lifetime = Lifetime.APPLICATION,
        disabled = false
    ))
}

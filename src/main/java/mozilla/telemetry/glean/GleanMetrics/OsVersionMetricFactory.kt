/*
 * Supplies a string metric named os_version, sent in glean_client_info with application lifetime.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

/**
 * The version of the operating system.
 */
internal object OsVersionMetricFactory : Function0<StringMetric> {
    /**
     * Every invoke creates a fresh, enabled metric whose empty category leaves os_version as its
     * sole identifier.
     */
    override operator fun invoke() = StringMetric(CommonMetricData(
        category = "",
        name = "os_version",
        sendInPings = listOf("glean_client_info"),
        lifetime = Lifetime.APPLICATION,
        disabled = false
    ))
}

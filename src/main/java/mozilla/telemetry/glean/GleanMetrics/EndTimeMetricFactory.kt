/*
 * Supplies a datetime metric named end_time for the glean_internal_info ping.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.DatetimeMetricType

/**
 * The end time of this ping, in minutes.
 */
internal object EndTimeMetricFactory : Function0<DatetimeMetricType> {
    /**
     * Lifetime.PING limits the value to one ping, and TimeUnit.MINUTE truncates it, so 10:42:37 is
     * stored as 10:42.
     */
    override operator fun invoke() = DatetimeMetricType(
        meta = CommonMetricData(
            category = "",
            name = "end_time",
            sendInPings = listOf("glean_internal_info"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        timeUnit = TimeUnit.MINUTE
    )
}

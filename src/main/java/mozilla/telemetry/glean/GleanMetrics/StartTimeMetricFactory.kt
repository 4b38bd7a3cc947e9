/*
 * Supplies a datetime metric named start_time for the glean_internal_info ping.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.DatetimeMetricType

/**
 * The start time of this ping, in minutes.
 */
internal object StartTimeMetricFactory : Function0<DatetimeMetricType> {
    /**
     * TimeUnit.MINUTE truncates 10:42:37 to 10:42, and unlike end_time, which uses Lifetime.PING,
     * this uses Lifetime.USER, so the value outlasts a single ping.
     */
    override operator fun invoke() = DatetimeMetricType(
        meta = CommonMetricData(
            category = "",
            name = "start_time",
            sendInPings = listOf("glean_internal_info"),
            lifetime = Lifetime.USER,
            disabled = false
        ),
        timeUnit = TimeUnit.MINUTE
    )
}

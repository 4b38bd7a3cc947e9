/*
 * Supplies a datetime metric named first_run_date for the glean_client_info ping.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.DatetimeMetricType

/**
 * The first run date of the app, truncated to the day.
 */
internal object FirstRunDateMetricFactory : Function0<DatetimeMetricType> {
    /**
     * TimeUnit.DAY drops hours, minutes and seconds, so 10:42:37 becomes the start of that day,
     * and Lifetime.USER keeps the value beyond one app run.
     */
    override operator fun invoke() = DatetimeMetricType(
        meta = CommonMetricData(
            category = "",
            name = "first_run_date",
            sendInPings = listOf("glean_client_info"),
            lifetime = Lifetime.USER,
            disabled = false
        ),
        timeUnit = TimeUnit.DAY
    )
}

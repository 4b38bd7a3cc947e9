/*
 * Supplies a datetime metric named build_date, sent in glean_client_info with application
 * lifetime.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.DatetimeMetricType

/**
 * The build date of the app.
 */
internal object BuildDateMetricFactory : Function0<DatetimeMetricType> {
    /**
     * TimeUnit.SECOND sets the precision: a recorded time of 10:42:37.850 keeps 10:42:37 and drops
     * the fraction.
     */
    override operator fun invoke() = DatetimeMetricType(
        meta = CommonMetricData(
            category = "",
            name = "build_date",
            sendInPings = listOf("glean_client_info"),
            lifetime = Lifetime.APPLICATION,
            disabled = false
        ),
        timeUnit = TimeUnit.SECOND
    )
}

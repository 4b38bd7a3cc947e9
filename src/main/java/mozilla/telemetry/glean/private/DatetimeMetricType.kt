package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.DatetimeMetric
import mozilla.telemetry.glean.internal.TimeUnit
import java.util.Date
import java.util.TimeZone

/**
 * A datetime of the definitions, kept in the default time zone and cut to [timeUnit].
 */
class DatetimeMetricType(meta: CommonMetricData, timeUnit: TimeUnit) {
    private val inner = DatetimeMetric(meta, timeUnit)

    fun set(value: Date = Date()) =
        inner.set(value.time * 1_000_000, TimeZone.getDefault().getOffset(value.time) / 1000)

    /** The time as ISO 8601 text, e.g. `2024-03-01T10:42+01:00` for minutes. */
    fun testGetValue(pingName: String? = null): String? = inner.testGetValue(pingName)
}

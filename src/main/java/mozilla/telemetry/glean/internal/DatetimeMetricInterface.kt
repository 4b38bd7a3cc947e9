package mozilla.telemetry.glean.internal

/**
 * A datetime metric: the time is cut to the metric's time unit.
 */
interface DatetimeMetricInterface {
    /** Sets the time: nanoseconds since the epoch, and the zone's offset from UTC. */
    fun set(epochNanos: Long, offsetSeconds: Int)

    fun testGetNumRecordedErrors(error: ErrorType): Int

    /** The time as ISO 8601 text with its offset, e.g. `2024-03-01T10:42+01:00` for minutes. */
    fun testGetValue(pingName: String? = null): String?
}

package mozilla.telemetry.glean.internal

/**
 * The unit a timespan or timing sample is kept in, or the precision a datetime is cut to.
 */
enum class TimeUnit {
    NANOSECOND,
    MICROSECOND,
    MILLISECOND,
    SECOND,
    MINUTE,
    HOUR,
    DAY,
}

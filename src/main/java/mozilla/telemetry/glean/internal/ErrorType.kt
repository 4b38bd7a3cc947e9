package mozilla.telemetry.glean.internal

/**
 * The errors a metric counts when a record is refused or cut.
 */
enum class ErrorType {
    /** A value the metric does not take (e.g. a negative count, a bad UUID, an unknown extra key). */
    INVALID_VALUE,

    /** A call out of order, e.g. a timespan stopped without a start. */
    INVALID_STATE,

    /** A string or text too long: it is kept cut. */
    INVALID_OVERFLOW,
}

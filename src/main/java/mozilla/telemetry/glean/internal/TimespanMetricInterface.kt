package mozilla.telemetry.glean.internal

/**
 * A timespan metric: one span, kept in the metric's time unit.
 */
interface TimespanMetricInterface {
    fun start()

    /** Keeps the time since [start]; without a start it counts a state error. */
    fun stop()

    fun cancel()

    fun setRawNanos(elapsedNanos: Long)

    fun testGetNumRecordedErrors(error: ErrorType): Int

    fun testGetValue(pingName: String? = null): Long?
}

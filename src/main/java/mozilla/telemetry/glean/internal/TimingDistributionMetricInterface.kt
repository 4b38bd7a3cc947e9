package mozilla.telemetry.glean.internal

/**
 * A timing distribution: each timed sample is kept in the metric's time unit.
 */
interface TimingDistributionMetricInterface {
    fun start(): TimerId

    /** Adds the time since [start] gave [timerId]; an unknown id counts a state error. */
    fun stopAndAccumulate(timerId: TimerId)

    fun cancel(timerId: TimerId)

    fun testGetNumRecordedErrors(error: ErrorType): Int

    fun testGetValue(pingName: String? = null): DistributionData?
}

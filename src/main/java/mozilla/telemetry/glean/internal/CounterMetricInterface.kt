package mozilla.telemetry.glean.internal

/**
 * A counter metric: only positive amounts are added.
 */
interface CounterMetricInterface {
    fun add(amount: Int = 1)

    fun testGetNumRecordedErrors(error: ErrorType): Int

    fun testGetValue(pingName: String? = null): Int?
}

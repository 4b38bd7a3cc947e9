package mozilla.telemetry.glean.internal

/**
 * A quantity metric: a negative value is refused.
 */
interface QuantityMetricInterface {
    fun set(value: Long)

    fun testGetNumRecordedErrors(error: ErrorType): Int

    fun testGetValue(pingName: String? = null): Long?
}

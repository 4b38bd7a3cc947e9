package mozilla.telemetry.glean.internal

/**
 * An event metric: each record adds an event with its allowed extras.
 */
interface EventMetricInterface {
    fun record(extra: Map<String, String>)

    fun testGetNumRecordedErrors(error: ErrorType): Int

    fun testGetValue(pingName: String? = null): List<RecordedEvent>?
}

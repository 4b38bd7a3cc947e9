package mozilla.telemetry.glean.internal

/**
 * A UUID metric: a value that does not parse as a UUID is refused.
 */
interface UuidMetricInterface {
    fun set(value: String)

    fun testGetNumRecordedErrors(error: ErrorType): Int

    fun testGetValue(pingName: String? = null): String?
}

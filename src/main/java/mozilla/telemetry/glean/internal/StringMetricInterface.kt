package mozilla.telemetry.glean.internal

/**
 * A string metric: cut past 100 bytes.
 */
interface StringMetricInterface {
    fun set(value: String)

    fun testGetNumRecordedErrors(error: ErrorType): Int

    fun testGetValue(pingName: String? = null): String?
}

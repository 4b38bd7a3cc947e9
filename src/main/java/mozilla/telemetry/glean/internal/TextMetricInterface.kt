package mozilla.telemetry.glean.internal

/**
 * A text metric: a long string, cut past 200 KiB.
 */
interface TextMetricInterface {
    fun set(value: String)

    fun testGetNumRecordedErrors(error: ErrorType): Int

    fun testGetValue(pingName: String? = null): String?
}

/*
 * A boolean metric's setter and its test reads of value and errors.
 */
package mozilla.telemetry.glean.internal

/**
 * A boolean metric.
 */
interface BooleanMetricInterface {
    fun set(value: Boolean)

    fun testGetNumRecordedErrors(error: ErrorType): Int

    fun testGetValue(pingName: String? = null): Boolean?
}

package mozilla.telemetry.glean.internal

/**
 * Strings by label: a label outside the metric's labels is kept under `__other__`.
 */
interface LabeledStringInterface {
    fun get(label: String): StringMetric

    fun testGetNumRecordedErrors(error: ErrorType): Int
}

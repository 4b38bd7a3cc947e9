package mozilla.telemetry.glean.internal

/**
 * Counters by label: a label outside the metric's labels is kept under `__other__`.
 */
interface LabeledCounterInterface {
    fun get(label: String): CounterMetric

    fun testGetNumRecordedErrors(error: ErrorType): Int
}

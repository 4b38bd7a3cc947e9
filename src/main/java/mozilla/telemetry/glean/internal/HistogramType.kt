package mozilla.telemetry.glean.internal

/**
 * How a custom distribution spaces its buckets between its minimum and maximum.
 */
enum class HistogramType {
    LINEAR,
    EXPONENTIAL,
}

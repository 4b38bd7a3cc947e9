package mozilla.telemetry.glean.internal

/**
 * One recorded event: when (milliseconds on a monotonic clock), which metric, and its allowed
 * extras.
 */
data class RecordedEvent(
    val timestamp: Long,
    val category: String,
    val name: String,
    val extra: Map<String, String>,
)

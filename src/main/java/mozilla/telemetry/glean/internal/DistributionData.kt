package mozilla.telemetry.glean.internal

/**
 * A distribution's samples: the count per bucket (keyed by the bucket's lower bound; timing and
 * memory distributions keep each sample value as its own bucket), their sum and their number.
 */
data class DistributionData(
    val values: Map<Long, Long>,
    val sum: Long,
    val count: Long,
)

package mozilla.telemetry.glean.internal

/**
 * A custom distribution: each sample goes into one of the metric's buckets.
 */
interface CustomDistributionMetricInterface {
    fun accumulateSamples(samples: List<Long>)

    fun testGetNumRecordedErrors(error: ErrorType): Int

    fun testGetValue(pingName: String? = null): DistributionData?
}

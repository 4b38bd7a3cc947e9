package mozilla.telemetry.glean.internal

/**
 * A memory distribution: samples in the metric's memory unit, kept in bytes.
 */
interface MemoryDistributionMetricInterface {
    fun accumulate(sample: Long)

    fun accumulateSamples(samples: List<Long>)

    fun testGetNumRecordedErrors(error: ErrorType): Int

    fun testGetValue(pingName: String? = null): DistributionData?
}

package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.UuidMetric
import java.util.UUID

/**
 * A UUID of the definitions.
 */
class UuidMetricType(meta: CommonMetricData) {
    private val inner = UuidMetric(meta)

    /** Sets a new random UUID and gives it. */
    fun generateAndSet(): UUID = UUID.randomUUID().also { inner.set(it.toString()) }

    fun testGetValue(pingName: String? = null): UUID? = inner.testGetValue(pingName)?.let(UUID::fromString)
}

/*
 * Records three distributions for deserializing cloned data in the performance.clone.deserialize
 * category: an item count, a byte size and a duration. All are sent in the metrics ping with ping
 * lifetime, and each is built lazily on first access.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.HistogramType
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.MemoryUnit
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.CustomDistributionMetricType
import mozilla.telemetry.glean.private.MemoryDistributionMetricType
import mozilla.telemetry.glean.private.TimingDistributionMetricType

internal object PerformanceCloneDeserialize {
    /**
     * Custom distribution over 1 to 2147483646 in 50 exponential buckets, so the roughly 31
     * doublings of that range are spread over 49 gaps and each bucket edge is about 1.55 times the
     * previous one.
     */
    val items by lazy {
        CustomDistributionMetricType(
            CommonMetricData(
                category = "performance.clone.deserialize",
                name = "items",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            1L,
            2147483646L,
            50L,
            HistogramType.EXPONENTIAL
        )
    }

    /**
     * Sizes are recorded in bytes.
     */
    val size by lazy {
        MemoryDistributionMetricType(
            CommonMetricData(
                category = "performance.clone.deserialize",
                name = "size",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            MemoryUnit.BYTE
        )
    }

    /**
     * Unlike the millisecond timings elsewhere in this package, this timing uses microseconds.
     */
    val time by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.clone.deserialize",
                name = "time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MICROSECOND
        )
    }
}

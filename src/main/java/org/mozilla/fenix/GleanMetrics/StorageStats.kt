/*
 * Declares four distributions reported in the "metrics" ping under the "storage.stats" category.
 * Three are memory distributions of byte sizes, and one is a timing distribution kept in
 * nanoseconds. Each is created lazily, and with ping lifetime its accumulated samples reset once
 * the ping is sent.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.MemoryUnit
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.MemoryDistributionMetricType
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object StorageStats {

    /**
     * MemoryUnit.BYTE means recorded values are taken as raw byte counts; for example, 2048 is
     * stored as 2048 bytes before bucketing.
     */
    @get:JvmName("appBytes")
    val appBytes: MemoryDistributionMetricType by lazy {
        MemoryDistributionMetricType(
            CommonMetricData(
                category = "storage.stats",
                name = "app_bytes",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            MemoryUnit.BYTE
        )
    }

    @get:JvmName("cacheBytes")
    val cacheBytes: MemoryDistributionMetricType by lazy {
        MemoryDistributionMetricType(
            CommonMetricData(
                category = "storage.stats",
                name = "cache_bytes",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            MemoryUnit.BYTE
        )
    }

    /**
     * Same unit, ping and lifetime as appBytes and cacheBytes; only the metric name differs.
     */
    @get:JvmName("dataDirBytes")
    val dataDirBytes: MemoryDistributionMetricType by lazy {
        MemoryDistributionMetricType(
            CommonMetricData(
                category = "storage.stats",
                name = "data_dir_bytes",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            MemoryUnit.BYTE
        )
    }

    /**
     * A timing distribution rather than a memory one; TimeUnit.NANOSECOND is the unit its recorded
     * durations are kept in.
     */
    @get:JvmName("queryStatsDuration")
    val queryStatsDuration: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "storage.stats",
                name = "query_stats_duration",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.NANOSECOND
        )
    }
}

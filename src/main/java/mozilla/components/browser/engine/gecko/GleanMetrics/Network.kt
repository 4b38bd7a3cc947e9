/*
 * Defines seven Glean timing distributions in the network category, each measuring one stage of
 * loading in milliseconds, sent in the metrics ping and reset after each send. Every property is
 * lazy, so its Glean metric object is created on first read and then reused, and Kotlin's default
 * lazy synchronizes that first creation across threads. The properties share no state with one
 * another, so callers can record into any of them in any order.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

internal object Network {
    val cacheHitTime by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "network",
                name = "cache_hit_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }

    /**
     * dnsEnd and dnsStart are separate distributions, and nothing here pairs a start sample with
     * an end sample, so any relation between them is left to the caller.
     */
    val dnsEnd by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "network",
                name = "dns_end",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }

    val dnsStart by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "network",
                name = "dns_start",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }

    /**
     * This has the same settings as its neighbours; only the metric name differs, and that name
     * together with the category is what identifies these samples in the ping.
     */
    val firstFromCache by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "network",
                name = "first_from_cache",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }

    val fontDownloadEnd by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "network",
                name = "font_download_end",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }

    val tcpConnection by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "network",
                name = "tcp_connection",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }

    val tlsHandshake by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "network",
                name = "tls_handshake",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }
}

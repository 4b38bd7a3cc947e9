/*
 * Defines seven Glean timing distributions under the category javascript.pageload, each sent in
 * the metrics ping and measured in milliseconds. Each property builds its metric object on first
 * read through its own lazy delegate, so the properties share no state and can be touched in any
 * order. The internal object limits access to this module.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

internal object JavascriptPageload {
    /**
     * The timeUnit given here is the unit in which this metric's samples are expressed. All seven
     * metrics in this object use MILLISECOND, unlike the two microsecond metrics under
     * javascript.gc.
     */
    val baselineCompileTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.pageload",
                name = "baseline_compile_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    val delazificationTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.pageload",
                name = "delazification_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    val executionTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.pageload",
                name = "execution_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    /**
     * Its category differs from javascript.gc, so Glean treats it as a separate metric from
     * JavascriptGc.totalTime even though both names describe garbage collection time.
     */
    val gcTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.pageload",
                name = "gc_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    /**
     * Lifetime.PING resets the collected samples after each metrics ping, so a distribution seen
     * in one ping holds only the samples taken since the previous ping.
     */
    val parseTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.pageload",
                name = "parse_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    val protectTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.pageload",
                name = "protect_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    /**
     * A metric that is never read is never allocated, because construction happens only inside the
     * lazy block on first access.
     */
    val xdrEncodeTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.pageload",
                name = "xdr_encode_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }
}

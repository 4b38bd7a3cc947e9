/*
 * Defines eight Glean timing distributions under the category javascript.gc, each built lazily on
 * first read and sent in the metrics ping. The holder object keeps no other state, so the
 * properties are independent and can be read in any order. Six of the metrics use milliseconds and
 * two use microseconds, so samples from the two groups are not directly comparable without
 * converting units.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

internal object JavascriptGc {
    /**
     * Glean identifies a metric by its category and name together, so renaming either one makes a
     * separate metric rather than changing this one. Lifetime.PING clears the collected samples
     * once the metrics ping is sent, so each ping carries only the samples taken since the
     * previous one.
     */
    val compactTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.gc",
                name = "compact_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    /**
     * This metric uses MICROSECOND, unlike most of its siblings, so its values are in a finer
     * unit; for example, 2500 here matches 2.5 in a millisecond metric such as markTime.
     */
    val markRootsTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.gc",
                name = "mark_roots_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MICROSECOND
        )
    }

    /**
     * Uses milliseconds while markRootsTime uses microseconds, so comparing the two takes a factor
     * of 1000.
     */
    val markTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.gc",
                name = "mark_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    /**
     * This is the second of the two microsecond metrics in this object, next to markRootsTime; the
     * other six use milliseconds.
     */
    val minorTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.gc",
                name = "minor_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MICROSECOND
        )
    }

    val prepareTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.gc",
                name = "prepare_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    val sliceTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.gc",
                name = "slice_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    /**
     * With disabled = false, Glean accepts samples for this metric; if it were true, the metric
     * would still exist but collect nothing.
     */
    val sweepTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.gc",
                name = "sweep_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    /**
     * Shares its category and ping with the other seven properties. Because each property has its
     * own lazy delegate, reading totalTime builds only this metric and none of the others.
     */
    val totalTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "javascript.gc",
                name = "total_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }
}

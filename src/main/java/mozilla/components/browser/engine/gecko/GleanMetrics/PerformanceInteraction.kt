/*
 * Defines three millisecond timing distributions in the performance.interaction category, covering
 * key presses, mouse-up clicks and tab-switch compositing, each sent in the metrics ping and
 * cleared after it is sent. The objects are independent and are created lazily on first read, so a
 * metric that is never read is never constructed.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

internal object PerformanceInteraction {
    val keypressPresentLatency by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.interaction",
                name = "keypress_present_latency",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }

    val mouseupClickPresentLatency by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.interaction",
                name = "mouseup_click_present_latency",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }

    /**
     * Shares the category and settings of the two latency metrics above; only its name separates
     * its samples from theirs in the ping.
     */
    val tabSwitchComposite by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "performance.interaction",
                name = "tab_switch_composite",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            TimeUnit.MILLISECOND
        )
    }
}

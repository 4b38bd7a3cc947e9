/*
 * Supplies the performance.time dom_content_loaded_end timing distribution, recorded in
 * milliseconds for the metrics ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object PerformanceTimeDomContentLoadedEnd : () -> Any {
    /**
     * Its name pairs with dom_content_loaded_start, but each is a separate metric and nothing here
     * links their samples.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(category="performance.time", name="dom_content_loaded_end", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=false), TimeUnit.MILLISECOND)
}

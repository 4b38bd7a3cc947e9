/*
 * Supplies the test.glean.geckoview streaming timing distribution, which is sent in the metrics
 * ping but defined with recording disabled.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object TestGleanGeckoviewStreaming : () -> Any {
    /**
     * Unlike the other definitions, this one sets disabled=true and uses nanosecond units, so it
     * ignores any samples recorded to it.
     */
    override fun invoke() = TimingDistributionMetricType(CommonMetricData(category="test.glean.geckoview", name="streaming", sendInPings=listOf("metrics"), lifetime=Lifetime.PING, disabled=true), TimeUnit.NANOSECOND)
}

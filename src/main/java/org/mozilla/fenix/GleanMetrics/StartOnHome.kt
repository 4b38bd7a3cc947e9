/*
 * Declares two events with no extras for the start-on-home flow: entering the home screen and
 * opening the tabs tray. Both are recorded into the "events" ping and, with ping lifetime, are
 * cleared once that ping is sent.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys
import mozilla.telemetry.glean.private.NoExtras

object StartOnHome {

    /**
     * The by lazy delegate builds the metric once, on first read, and returns that same instance
     * on every later access.
     */
    @get:JvmName("enterHomeScreen")
    val enterHomeScreen: EventMetricType<NoExtraKeys, NoExtras> by lazy {
        EventMetricType<NoExtraKeys, NoExtras>(
            CommonMetricData(
                category = "start_on_home",
                name = "enter_home_screen",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    /**
     * Differs from enterHomeScreen only in its metric name.
     */
    @get:JvmName("openTabsTray")
    val openTabsTray: EventMetricType<NoExtraKeys, NoExtras> by lazy {
        EventMetricType<NoExtraKeys, NoExtras>(
            CommonMetricData(
                category = "start_on_home",
                name = "open_tabs_tray",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }
}

/*
 * Declares two telemetry events with no extras, one for the search widget's new-tab button and one
 * for its voice button. Both are sent in the "events" ping, and each is created lazily on first
 * access.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys
import mozilla.telemetry.glean.private.NoExtras

object SearchWidget {

    @get:JvmName("newTabButton")
    val newTabButton: EventMetricType<NoExtraKeys, NoExtras> by lazy {
        EventMetricType<NoExtraKeys, NoExtras>(
            CommonMetricData(
                category = "search_widget",
                name = "new_tab_button",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    /**
     * Shares its category, ping and lifetime with newTabButton; only the metric name differs.
     */
    @get:JvmName("voiceButton")
    val voiceButton: EventMetricType<NoExtraKeys, NoExtras> by lazy {
        EventMetricType<NoExtraKeys, NoExtras>(
            CommonMetricData(
                category = "search_widget",
                name = "voice_button",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }
}

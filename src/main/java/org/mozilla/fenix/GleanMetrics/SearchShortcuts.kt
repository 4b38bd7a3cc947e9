/*
 * Declares one telemetry event for selecting a search shortcut. It is sent in the "events" ping
 * with an optional engine string, and the typed extra class turns that field into the key-value
 * map the event type records.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

object SearchShortcuts {

    data class SelectedExtra(
        val engine: String? = null
    ) : EventExtras {
        /**
         * Builds a fresh map on each call. A null engine yields an empty map, so the event is
         * recorded with no extras.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // Only extras that were set are recorded
            this.engine?.let { map.put("engine", it) }
            return map
        }
    }

    @get:JvmName("selected")
    val selected: EventMetricType<NoExtraKeys, SelectedExtra> by lazy {
        EventMetricType<NoExtraKeys, SelectedExtra>(
            CommonMetricData(
                category = "search_shortcuts",
                name = "selected",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("engine")
        )
    }
}

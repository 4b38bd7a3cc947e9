/*
 * Declares three events for site permission prompts: shown, allowed and denied. Each event has its
 * own extra class carrying an optional permissions string. Calling code records an event by
 * passing that extra, and its toExtraRecord result supplies the "permissions" key, the only key
 * each metric's list declares. All three events go into the "events" ping with ping lifetime and
 * are built lazily.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

object SitePermissions {

    data class PromptShownExtra(
        val permissions: String? = null
    ) : EventExtras {
        /**
         * A null permissions value leaves the map empty, so the event is recorded with no extras
         * instead of a blank entry.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // Only extras that were set are recorded
            this.permissions?.let { map.put("permissions", it) }
            return map
        }
    }

    @get:JvmName("promptShown")
    val promptShown: EventMetricType<NoExtraKeys, PromptShownExtra> by lazy {
        // Typed with PromptShownExtra, so record calls on this metric accept only that class. The
        // declared key "permissions" is the same key toExtraRecord writes.
        EventMetricType<NoExtraKeys, PromptShownExtra>(
            CommonMetricData(
                category = "site_permissions",
                name = "prompt_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("permissions")
        )
    }

    data class PermissionsAllowedExtra(
        val permissions: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            this.permissions?.let { map.put("permissions", it) }
            return map
        }
    }

    /**
     * Same category and ping as promptShown, under its own metric name.
     */
    @get:JvmName("permissionsAllowed")
    val permissionsAllowed: EventMetricType<NoExtraKeys, PermissionsAllowedExtra> by lazy {
        EventMetricType<NoExtraKeys, PermissionsAllowedExtra>(
            CommonMetricData(
                category = "site_permissions",
                name = "permissions_allowed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("permissions")
        )
    }

    /**
     * Same shape as PermissionsAllowedExtra. It is a separate type so that each event accepts only
     * its own extra class.
     */
    data class PermissionsDeniedExtra(
        val permissions: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            this.permissions?.let { map.put("permissions", it) }
            return map
        }
    }

    @get:JvmName("permissionsDenied")
    val permissionsDenied: EventMetricType<NoExtraKeys, PermissionsDeniedExtra> by lazy {
        EventMetricType<NoExtraKeys, PermissionsDeniedExtra>(
            CommonMetricData(
                category = "site_permissions",
                name = "permissions_denied",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("permissions")
        )
    }
}

/*
 * Declares two Glean health events in the nimbus_health category, each paired with a one-field
 * extras class. Each extras class maps featureId to the key feature_id, leaving the key out when
 * featureId is null. Both metrics are created lazily on first property access and are sent in the
 * events ping with PING lifetime.
 */
package org.mozilla.experiments.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 * Nimbus health events about features, sent in the `events` ping.
 */
object NimbusHealth {

    data class SdkUnavailableForFeatureExtra(
        val featureId: String? = null
    ) : EventExtras {
        /**
         * For example, featureId = "homescreen" gives {"feature_id" to "homescreen"}, and a null
         * featureId gives an empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            featureId?.let {
                map["feature_id"] = featureId
            }
            return map
        }
    }

    /**
     * Same single optional field and key as SdkUnavailableForFeatureExtra, typed separately for
     * the cache-not-ready event.
     */
    data class CacheNotReadyForFeatureExtra(
        val featureId: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            featureId?.let {
                map["feature_id"] = featureId
            }
            return map
        }
    }

    /**
     * Built on first access; its only allowed extra key is feature_id, the same key toExtraRecord
     * writes.
     */
    val sdkUnavailableForFeature by lazy {
        EventMetricType<NoExtraKeys, SdkUnavailableForFeatureExtra>(
            CommonMetricData(
                category = "nimbus_health",
                name = "sdk_unavailable_for_feature",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("feature_id")
        )
    }

    /**
     * Built lazily like sdkUnavailableForFeature and bound by type to
     * CacheNotReadyForFeatureExtra.
     */
    val cacheNotReadyForFeature by lazy {
        EventMetricType<NoExtraKeys, CacheNotReadyForFeatureExtra>(
            CommonMetricData(
                category = "nimbus_health",
                name = "cache_not_ready_for_feature",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("feature_id")
        )
    }
}

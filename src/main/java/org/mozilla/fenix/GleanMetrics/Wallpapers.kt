package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys
import mozilla.telemetry.glean.private.NoExtras

/**
 * Holds the metrics for Fenix wallpapers.
 */
@Suppress(
    "ClassNaming",
    "LargeClass",
    "LongMethod",
    "MaxLineLength",
)
object Wallpapers {

    /**
     * Extra keys for the 'wallpaper_selected' event
     *
     * Keys:
     *
     * * `name`: The name of the selected wallpaper.
     * * `source`: The source of the selection.
     * * `themeCollection`: The name of the theme collection this wallpaper is from.
     */
    data class WallpaperSelectedExtra(
        val name: String? = null,
        val source: String? = null,
        val themeCollection: String? = null
    ) : EventExtras {
        /**
         * Null fields are left out of the map instead of being stored as empty strings. For
         * example, name "a" and themeCollection "b" give {"name": "a", "theme_collection": "b"},
         * and all nulls give an empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            name?.let { map["name"] = it }
            source?.let { map["source"] = it }
            // The property is camelCase but the recorded key is snake_case.
            themeCollection?.let { map["theme_collection"] = it }
            return map
        }
    }

    /**
     * Extra keys for the 'onboarding_closed' event
     *
     * Keys:
     *
     * * `isSelected`: Whether a wallpaper was selected.
     */
    data class OnboardingClosedExtra(
        val isSelected: Boolean? = null
    ) : EventExtras {
        /**
         * A null isSelected records no key at all, which is different from recording "false".
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // Extras hold only strings, so the Boolean is stored as "true" or "false".
            isSelected?.let { map["is_selected"] = it.toString() }
            return map
        }
    }

    /**
     * Extra keys for the 'learn_more_link_click' event
     *
     * Keys:
     *
     * * `collectionName`: The name of the wallpaper collection.
     * * `url`: The URL of the Learn More link clicked.
     */
    data class LearnMoreLinkClickExtra(
        val collectionName: String? = null,
        val url: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            collectionName?.let { map["collection_name"] = it }
            url?.let { map["url"] = it }
            return map
        }
    }

    /**
     * Recorded when the wallpaper settings are opened.
     */
    @get:JvmName("wallpaperSettingsOpened")
    val wallpaperSettingsOpened: EventMetricType<NoExtraKeys, NoExtras> by lazy {
        // Each metric object is created lazily on first access. Every event in this object goes to
        // the "events" ping with PING lifetime.
        EventMetricType<NoExtraKeys, NoExtras>(
            CommonMetricData(
                category = "wallpapers",
                name = "wallpaper_settings_opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = emptyList(),
        )
    }

    /**
     * Recorded when a wallpaper is selected.
     */
    @get:JvmName("wallpaperSelected")
    val wallpaperSelected: EventMetricType<NoExtraKeys, WallpaperSelectedExtra> by lazy {
        // The strings in allowedExtraKeys must match the map keys written by
        // WallpaperSelectedExtra.toExtraRecord exactly, in snake_case, so renaming a key on one
        // side means renaming it on the other.
        EventMetricType<NoExtraKeys, WallpaperSelectedExtra>(
            CommonMetricData(
                category = "wallpapers",
                name = "wallpaper_selected",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = listOf("name", "source", "theme_collection"),
        )
    }

    /**
     * Recorded when onboarding is opened.
     */
    @get:JvmName("onboardingOpened")
    val onboardingOpened: EventMetricType<NoExtraKeys, NoExtras> by lazy {
        EventMetricType<NoExtraKeys, NoExtras>(
            CommonMetricData(
                category = "wallpapers",
                name = "onboarding_opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = emptyList(),
        )
    }

    /**
     * Recorded when onboarding is closed.
     */
    @get:JvmName("onboardingClosed")
    val onboardingClosed: EventMetricType<NoExtraKeys, OnboardingClosedExtra> by lazy {
        // "is_selected" must stay identical to the key written by OnboardingClosedExtra.
        EventMetricType<NoExtraKeys, OnboardingClosedExtra>(
            CommonMetricData(
                category = "wallpapers",
                name = "onboarding_closed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = listOf("is_selected"),
        )
    }

    /**
     * Recorded when "Explore more" is clicked during onboarding.
     */
    @get:JvmName("onboardingExploreMoreClick")
    val onboardingExploreMoreClick: EventMetricType<NoExtraKeys, NoExtras> by lazy {
        EventMetricType<NoExtraKeys, NoExtras>(
            CommonMetricData(
                category = "wallpapers",
                name = "onboarding_explore_more_click",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = emptyList(),
        )
    }

    /**
     * Recorded when a "Learn More" link is clicked.
     */
    @get:JvmName("learnMoreLinkClick")
    val learnMoreLinkClick: EventMetricType<NoExtraKeys, LearnMoreLinkClickExtra> by lazy {
        // These keys must stay identical to the ones written by LearnMoreLinkClickExtra.
        EventMetricType<NoExtraKeys, LearnMoreLinkClickExtra>(
            CommonMetricData(
                category = "wallpapers",
                name = "learn_more_link_click",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = listOf("collection_name", "url"),
        )
    }
}

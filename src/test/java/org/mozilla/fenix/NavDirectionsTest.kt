package org.mozilla.fenix

import mozilla.components.browser.state.state.content.PermissionHighlightsState
import mozilla.components.concept.engine.permission.SitePermissions
import mozilla.components.concept.engine.prompt.ShareData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.fenix.collections.SaveCollectionStep
import org.mozilla.fenix.components.metrics.MetricsUtils
import org.mozilla.fenix.tabstray.Page
import org.mozilla.fenix.tabstray.TabsTrayAccessPoint
import org.privacywall.browser.R
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavDirectionsTest {
    @Test
    fun `defaults and nulls are written under their keys`() {
        val home = ActionGlobalHome()
        assertEquals(R.id.action_global_home, home.actionId)
        assertFalse(home.arguments.getBoolean("focusOnAddressBar", true))
        assertFalse(home.arguments.getBoolean("scrollToCollection", true))

        val tray = ActionGlobalTabsTrayFragment().arguments
        assertFalse(tray.getBoolean("enterMultiselect", true))
        assertEquals(Page.NormalTabs, tray.getSerializable("page"))
        assertEquals(TabsTrayAccessPoint.None, tray.getSerializable("accessPoint"))

        val settings = ActionGlobalSettingsFragment().arguments
        assertTrue(settings.containsKey("preference_to_scroll_to"))
        assertNull(settings.getString("preference_to_scroll_to"))
        assertTrue(ActionGlobalAddonsManagementFragment().arguments.containsKey("installAddonId"))
        assertFalse(ActionGlobalTurnOnSync().arguments.getBoolean("padSnackbar", true))

        val external = ActionGlobalExternalAppBrowser(null, null).arguments
        assertTrue(external.containsKey("activeSessionId") && external.containsKey("webAppManifest"))

        val details = ActionGlobalConnectionDetailsDialogFragment("s", "t", "u", true, "c", null, 3)
        assertEquals(R.id.action_global_connectionDetailsDialogFragment, details.actionId)
        assertTrue(details.arguments.containsKey("sitePermissions"))
        assertNull(details.arguments.getParcelable("sitePermissions"))
        assertEquals(3, details.arguments.getInt("gravity"))
    }

    @Test
    fun `plain, parcelable and serializable arguments`() {
        val permissions = SitePermissions("https://example.org", 42L)
        val highlights = PermissionHighlightsState(isAutoPlayBlocking = true)
        val quick = ActionGlobalQuickSettingsSheetDialogFragment(
            "s1", "Title", "https://example.org", true, permissions, 5, "cert", highlights, false,
        )
        assertEquals(R.id.action_global_quickSettingsSheetDialogFragment, quick.actionId)
        with(quick.arguments) {
            assertEquals("s1", getString("sessionId"))
            assertEquals("https://example.org", getString("url"))
            assertTrue(getBoolean("isSecured"))
            assertEquals(permissions, getParcelable<SitePermissions>("sitePermissions"))
            assertEquals(highlights, getSerializable("permissionHighlights"))
            assertEquals("cert", getString("certificateName"))
            assertEquals(5, getInt("gravity"))
            assertFalse(getBoolean("isTrackingProtectionEnabled", true))
        }

        val share = ActionGlobalShareFragment(arrayOf(ShareData(url = "https://a"), ShareData(title = "b")), true, null, "subject")
        assertEquals(R.id.action_global_shareFragment, share.actionId)
        assertEquals(listOf(ShareData(url = "https://a"), ShareData(title = "b")), share.arguments.getParcelableArray("data")!!.toList())
        assertEquals("subject", share.arguments.getString("shareSubject"))

        val collection = ActionGlobalCollectionCreationFragment(arrayOf("t1", "t2"), null, 7L, SaveCollectionStep.SelectTabs)
        assertArrayEquals(arrayOf("t1", "t2"), collection.arguments.getStringArray("tabIds"))
        assertEquals(7L, collection.arguments.getLong("selectedTabCollectionId"))
        assertEquals(SaveCollectionStep.SelectTabs, collection.arguments.getSerializable("saveCollectionStep"))

        val search = ActionGlobalSearchDialog("s2", "pasted", MetricsUtils.Source.WIDGET)
        assertEquals(R.id.action_global_search_dialog, search.actionId)
        assertEquals("s2", search.arguments.getString("session_id"))
        assertEquals(MetricsUtils.Source.WIDGET, search.arguments.getSerializable("search_access_point"))

        val edit = ActionGlobalBookmarkEditFragment("guid", true)
        assertEquals("guid", edit.arguments.getString("guidToEdit"))
        assertTrue(edit.arguments.getBoolean("requiresSnackbarPaddingForToolbar"))
        assertEquals("root", ActionGlobalBookmarkFragment("root").arguments.getString("currentRoot"))
        assertEquals("tab", ActionGlobalBrowser("tab").arguments.getString("activeSessionId"))
        assertEquals(R.id.action_global_browser, ActionGlobalBrowser("tab").actionId)
    }
}

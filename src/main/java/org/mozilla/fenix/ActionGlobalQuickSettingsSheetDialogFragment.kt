/*
 * Gathers the page, security and permission details for the quick settings sheet into a Bundle
 * keyed by property name, paired with that sheet's navigation action. Strings, booleans and the
 * int gravity use typed setters. sitePermissions and permissionHighlights each pass through the
 * same Parcelable-then-Serializable choice, which throws when the class implements neither. The
 * Bundle is rebuilt on every getArguments call.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import mozilla.components.browser.state.state.content.PermissionHighlightsState
import mozilla.components.concept.engine.permission.SitePermissions
import org.privacywall.browser.R
import java.io.Serializable

public data class ActionGlobalQuickSettingsSheetDialogFragment(
  public val sessionId: String,
  public val title: String,
  public val url: String,
  public val isSecured: Boolean,
  public val sitePermissions: SitePermissions?,
  public val gravity: Int,
  public val certificateName: String,
  public val permissionHighlights: PermissionHighlightsState,
  public val isTrackingProtectionEnabled: Boolean
) : NavDirections {
  public override fun getArguments(): Bundle = Bundle().apply  {
        putString("sessionId", this@ActionGlobalQuickSettingsSheetDialogFragment.sessionId)
        putString("title", this@ActionGlobalQuickSettingsSheetDialogFragment.title)
        putString("url", this@ActionGlobalQuickSettingsSheetDialogFragment.url)
        putBoolean("isSecured", this@ActionGlobalQuickSettingsSheetDialogFragment.isSecured)
        // sitePermissions is nullable, so the casts use nullable types and a null value is stored
        // as a null entry.
        if (Parcelable::class.java.isAssignableFrom(SitePermissions::class.java)) {
          putParcelable("sitePermissions",
              this@ActionGlobalQuickSettingsSheetDialogFragment.sitePermissions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SitePermissions::class.java)) {
          putSerializable("sitePermissions",
              this@ActionGlobalQuickSettingsSheetDialogFragment.sitePermissions as Serializable?)
        } else {
          throw UnsupportedOperationException(SitePermissions::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        putInt("gravity", this@ActionGlobalQuickSettingsSheetDialogFragment.gravity)
        putString("certificateName",
            this@ActionGlobalQuickSettingsSheetDialogFragment.certificateName)
        // permissionHighlights is non-null and is cast without a question mark; the branch is
        // fixed by the class, so it is the same for every instance.
        if (Parcelable::class.java.isAssignableFrom(PermissionHighlightsState::class.java)) {
          putParcelable("permissionHighlights",
              this@ActionGlobalQuickSettingsSheetDialogFragment.permissionHighlights as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PermissionHighlightsState::class.java))
            {
          putSerializable("permissionHighlights",
              this@ActionGlobalQuickSettingsSheetDialogFragment.permissionHighlights as Serializable)
        } else {
          throw UnsupportedOperationException(PermissionHighlightsState::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Each entry is a separate key, so the order of these calls does not change what the
        // destination reads.
        putBoolean("isTrackingProtectionEnabled",
            this@ActionGlobalQuickSettingsSheetDialogFragment.isTrackingProtectionEnabled)
      }

  public override fun getActionId(): Int = R.id.action_global_quickSettingsSheetDialogFragment
}

/*
 * Bundles the page and security details the connection details dialog needs, plus nullable site
 * permissions and an int gravity, for navigation through getActionId. Plain values use typed
 * Bundle setters; sitePermissions goes through a type check because Bundle has no setter for that
 * class.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import mozilla.components.concept.engine.permission.SitePermissions
import org.privacywall.browser.R
import java.io.Serializable

public data class ActionGlobalConnectionDetailsDialogFragment(
  public val sessionId: String,
  public val title: String,
  public val url: String,
  public val isSecured: Boolean,
  public val certificateName: String,
  public val sitePermissions: SitePermissions?,
  public val gravity: Int
) : NavDirections {
  public override fun getArguments(): Bundle = Bundle().apply  {
        putString("sessionId", this@ActionGlobalConnectionDetailsDialogFragment.sessionId)
        putString("title", this@ActionGlobalConnectionDetailsDialogFragment.title)
        putString("url", this@ActionGlobalConnectionDetailsDialogFragment.url)
        putBoolean("isSecured", this@ActionGlobalConnectionDetailsDialogFragment.isSecured)
        putString("certificateName",
            this@ActionGlobalConnectionDetailsDialogFragment.certificateName)
        // sitePermissions may be null; the nullable casts let null through, so a missing value is
        // stored as a null entry under the key rather than failing the cast.
        if (Parcelable::class.java.isAssignableFrom(SitePermissions::class.java)) {
          putParcelable("sitePermissions",
              this@ActionGlobalConnectionDetailsDialogFragment.sitePermissions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SitePermissions::class.java)) {
          putSerializable("sitePermissions",
              this@ActionGlobalConnectionDetailsDialogFragment.sitePermissions as Serializable?)
        } else {
          // Reached only if SitePermissions is neither Parcelable nor Serializable, which would
          // make every call to getArguments throw.
          throw UnsupportedOperationException(SitePermissions::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        putInt("gravity", this@ActionGlobalConnectionDetailsDialogFragment.gravity)
      }

  public override fun getActionId(): Int = R.id.action_global_connectionDetailsDialogFragment
}

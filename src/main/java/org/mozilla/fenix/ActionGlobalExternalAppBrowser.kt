/*
 * Directions into the browser opened for an external app: the session id and the web app manifest
 * string are both optional and written as nullable strings.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections
import org.privacywall.browser.R

public data class ActionGlobalExternalAppBrowser(
  public val activeSessionId: String?,
  public val webAppManifest: String?
) : NavDirections {
  public override fun getArguments(): Bundle = Bundle().apply  {
        putString("activeSessionId", this@ActionGlobalExternalAppBrowser.activeSessionId)
        putString("webAppManifest", this@ActionGlobalExternalAppBrowser.webAppManifest)
      }

  public override fun getActionId(): Int = R.id.action_global_external_app_browser
}

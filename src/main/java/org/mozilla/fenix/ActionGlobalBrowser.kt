/*
 * Points navigation at the browser screen; activeSessionId must be passed but may be null, and a
 * null is stored as a null string entry.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections
import org.privacywall.browser.R

public data class ActionGlobalBrowser(
  public val activeSessionId: String?
) : NavDirections {
  public override fun getArguments(): Bundle = Bundle().apply  {
        putString("activeSessionId", this@ActionGlobalBrowser.activeSessionId)
      }

  public override fun getActionId(): Int = R.id.action_global_browser
}

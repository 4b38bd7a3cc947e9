/*
 * Carries the bookmark folder to open as currentRoot; getArguments copies it into a new Bundle on
 * each call and getActionId supplies the navigation action.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections
import org.privacywall.browser.R

public data class ActionGlobalBookmarkFragment(
  public val currentRoot: String
) : NavDirections {
  public override fun getArguments(): Bundle = Bundle().apply  {
        putString("currentRoot", this@ActionGlobalBookmarkFragment.currentRoot)
      }

  public override fun getActionId(): Int = R.id.action_global_bookmarkFragment
}

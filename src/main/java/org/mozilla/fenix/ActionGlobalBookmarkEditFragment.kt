/*
 * Packs a bookmark edit request for navigation: getArguments writes both constructor values into a
 * fresh Bundle under keys the destination must read by the same names, and getActionId names the
 * action.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections
import org.privacywall.browser.R

public data class ActionGlobalBookmarkEditFragment(
  public val guidToEdit: String,
  public val requiresSnackbarPaddingForToolbar: Boolean
) : NavDirections {
  public override fun getArguments(): Bundle = Bundle().apply  {
        putString("guidToEdit", this@ActionGlobalBookmarkEditFragment.guidToEdit)
        putBoolean("requiresSnackbarPaddingForToolbar",
            this@ActionGlobalBookmarkEditFragment.requiresSnackbarPaddingForToolbar)
      }

  public override fun getActionId(): Int = R.id.action_global_bookmarkEditFragment
}

/*
 * Sync sign-in navigation carrying one padSnackbar flag, false unless given, which getArguments
 * always writes under the same key.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections
import org.privacywall.browser.R

public data class ActionGlobalTurnOnSync(
  public val padSnackbar: Boolean = false
) : NavDirections {
  public override fun getArguments(): Bundle = Bundle().apply  {
        putBoolean("padSnackbar", this@ActionGlobalTurnOnSync.padSnackbar)
      }

  public override fun getActionId(): Int = R.id.action_global_turn_on_sync
}

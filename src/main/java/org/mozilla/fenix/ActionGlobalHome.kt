/*
 * Home screen navigation with two flags, both false by default, so ActionGlobalHome() asks for
 * neither address bar focus nor scrolling to collections; both flags are always written to the
 * Bundle.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections
import org.privacywall.browser.R

public data class ActionGlobalHome(
  public val focusOnAddressBar: Boolean = false,
  public val scrollToCollection: Boolean = false
) : NavDirections {
  public override fun getArguments(): Bundle = Bundle().apply  {
        putBoolean("focusOnAddressBar", this@ActionGlobalHome.focusOnAddressBar)
        putBoolean("scrollToCollection", this@ActionGlobalHome.scrollToCollection)
      }

  public override fun getActionId(): Int = R.id.action_global_home
}

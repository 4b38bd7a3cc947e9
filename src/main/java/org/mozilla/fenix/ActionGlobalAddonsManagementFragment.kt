/*
 * Describes a navigation step to the add-ons management screen; NavController reads the action id
 * and this Bundle, where installAddonId defaults to null.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections
import org.privacywall.browser.R

public data class ActionGlobalAddonsManagementFragment(
  public val installAddonId: String? = null
) : NavDirections {
  public override fun getArguments(): Bundle = Bundle().apply  {
        putString("installAddonId", this@ActionGlobalAddonsManagementFragment.installAddonId)
      }

  public override fun getActionId(): Int = R.id.action_global_addonsManagementFragment
}

/*
 * Settings navigation that may name a preference to scroll to; the value defaults to null and is
 * stored under the key preference_to_scroll_to, not under the property name.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections
import org.privacywall.browser.R

public data class ActionGlobalSettingsFragment(
  public val preferenceToScrollTo: String? = null
) : NavDirections {
  public override fun getArguments(): Bundle = Bundle().apply  {
        putString("preference_to_scroll_to", this@ActionGlobalSettingsFragment.preferenceToScrollTo)
      }

  public override fun getActionId(): Int = R.id.action_global_settingsFragment
}

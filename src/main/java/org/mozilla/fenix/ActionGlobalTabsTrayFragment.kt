/*
 * Opens the tabs tray with defaults of no multiselect, the normal tabs page and no access point,
 * so ActionGlobalTabsTrayFragment() is a complete request. getArguments writes the flag directly
 * and stores page and accessPoint as Parcelable or Serializable depending on their classes.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import org.mozilla.fenix.tabstray.Page
import org.mozilla.fenix.tabstray.TabsTrayAccessPoint
import org.privacywall.browser.R
import java.io.Serializable

public data class ActionGlobalTabsTrayFragment(
  public val enterMultiselect: Boolean = false,
  public val page: Page = Page.NormalTabs,
  public val accessPoint: TabsTrayAccessPoint = TabsTrayAccessPoint.None
) : NavDirections {
  public override fun getArguments(): Bundle = Bundle().apply  {
        putBoolean("enterMultiselect", this@ActionGlobalTabsTrayFragment.enterMultiselect)
        // If Page implements neither interface, the page key is left out of the Bundle without an
        // exception; the same holds for accessPoint below.
        if (Parcelable::class.java.isAssignableFrom(Page::class.java)) {
          putParcelable("page", this@ActionGlobalTabsTrayFragment.page as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Page::class.java)) {
          putSerializable("page", this@ActionGlobalTabsTrayFragment.page)
        }
        if (Parcelable::class.java.isAssignableFrom(TabsTrayAccessPoint::class.java)) {
          putParcelable("accessPoint",
              this@ActionGlobalTabsTrayFragment.accessPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TabsTrayAccessPoint::class.java)) {
          putSerializable("accessPoint", this@ActionGlobalTabsTrayFragment.accessPoint)
        }
      }

  public override fun getActionId(): Int = R.id.action_global_tabsTrayFragment
}

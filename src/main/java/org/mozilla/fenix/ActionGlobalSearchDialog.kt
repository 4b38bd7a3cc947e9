/*
 * Opens the search dialog with an optional session id and pasted text plus the source the search
 * came from. The Bundle keys session_id and search_access_point differ from the property names,
 * and the destination must read those exact keys.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import org.mozilla.fenix.components.metrics.MetricsUtils
import org.privacywall.browser.R
import java.io.Serializable

public data class ActionGlobalSearchDialog(
  public val sessionId: String?,
  public val pastedText: String?,
  public val searchAccessPoint: MetricsUtils.Source
) : NavDirections {
  public override fun getArguments(): Bundle = Bundle().apply  {
        putString("session_id", this@ActionGlobalSearchDialog.sessionId)
        putString("pastedText", this@ActionGlobalSearchDialog.pastedText)
        // If Source is neither Parcelable nor Serializable, no entry is written for
        // search_access_point and nothing throws.
        if (Parcelable::class.java.isAssignableFrom(MetricsUtils.Source::class.java)) {
          putParcelable("search_access_point", this@ActionGlobalSearchDialog.searchAccessPoint as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MetricsUtils.Source::class.java)) {
          putSerializable("search_access_point", this@ActionGlobalSearchDialog.searchAccessPoint)
        }
      }

  public override fun getActionId(): Int = R.id.action_global_search_dialog
}

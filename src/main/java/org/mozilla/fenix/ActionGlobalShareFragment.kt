/*
 * Share sheet navigation: the ShareData array is stored with putParcelableArray, which the
 * compiler accepts only because ShareData is Parcelable. It travels alongside a showPage flag and
 * optional session id and subject strings.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections
import mozilla.components.concept.engine.prompt.ShareData
import org.privacywall.browser.R

public data class ActionGlobalShareFragment(
  public val `data`: Array<ShareData>,
  public val showPage: Boolean,
  public val sessionId: String?,
  public val shareSubject: String?
) : NavDirections {
  public override fun getArguments(): Bundle = Bundle().apply  {
        // data is non-null, but an empty array is stored as it is.
        putParcelableArray("data", this@ActionGlobalShareFragment.`data`)
        putBoolean("showPage", this@ActionGlobalShareFragment.showPage)
        putString("sessionId", this@ActionGlobalShareFragment.sessionId)
        putString("shareSubject", this@ActionGlobalShareFragment.shareSubject)
      }

  public override fun getActionId(): Int = R.id.action_global_shareFragment
}

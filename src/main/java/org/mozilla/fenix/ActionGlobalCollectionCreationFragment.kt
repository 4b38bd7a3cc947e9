/*
 * Builds the arguments for opening collection creation. The tab id arrays and the collection id go
 * in as plain Bundle values, while saveCollectionStep is stored according to which of Parcelable
 * or Serializable its class implements. getActionId gives the navigation action used with these
 * arguments.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import org.mozilla.fenix.collections.SaveCollectionStep
import org.privacywall.browser.R
import java.io.Serializable

public data class ActionGlobalCollectionCreationFragment(
  public val tabIds: Array<String>?,
  public val selectedTabIds: Array<String>?,
  public val selectedTabCollectionId: Long,
  public val saveCollectionStep: SaveCollectionStep
) : NavDirections {
  public override fun getArguments(): Bundle = Bundle().apply  {
        putStringArray("tabIds", this@ActionGlobalCollectionCreationFragment.tabIds)
        putStringArray("selectedTabIds", this@ActionGlobalCollectionCreationFragment.selectedTabIds)
        putLong("selectedTabCollectionId",
            this@ActionGlobalCollectionCreationFragment.selectedTabCollectionId)
        // The check tests the declared class, not the value, so every call takes the same branch;
        // Parcelable is tried first, so a class implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SaveCollectionStep::class.java)) {
          putParcelable("saveCollectionStep",
              this@ActionGlobalCollectionCreationFragment.saveCollectionStep as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SaveCollectionStep::class.java)) {
          putSerializable("saveCollectionStep",
              this@ActionGlobalCollectionCreationFragment.saveCollectionStep)
        } else {
          throw UnsupportedOperationException(SaveCollectionStep::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
      }

  public override fun getActionId(): Int = R.id.action_global_collectionCreationFragment
}

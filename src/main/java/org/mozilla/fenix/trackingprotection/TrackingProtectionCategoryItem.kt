package org.mozilla.fenix.trackingprotection

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * One tracking protection category's row.
 */
class TrackingProtectionCategoryItem(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)

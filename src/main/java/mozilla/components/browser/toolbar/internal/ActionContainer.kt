package mozilla.components.browser.toolbar.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A row of the toolbar's action views.
 */
class ActionContainer(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

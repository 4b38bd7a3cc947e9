package mozilla.components.browser.toolbar.display

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The toolbar's menu button.
 */
class MenuButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

package mozilla.components.browser.toolbar.display

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The toolbar's view of the page's title and URL.
 */
class OriginView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

package mozilla.components.browser.toolbar.display

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * The toolbar's highlight dot over the site security icon.
 */
class HighlightView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)

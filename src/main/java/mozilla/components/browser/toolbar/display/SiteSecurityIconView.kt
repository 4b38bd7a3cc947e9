package mozilla.components.browser.toolbar.display

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * The toolbar's site security icon.
 */
class SiteSecurityIconView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)

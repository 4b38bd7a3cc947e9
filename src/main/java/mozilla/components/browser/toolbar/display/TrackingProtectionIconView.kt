package mozilla.components.browser.toolbar.display

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * The toolbar's tracking protection icon.
 */
class TrackingProtectionIconView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)

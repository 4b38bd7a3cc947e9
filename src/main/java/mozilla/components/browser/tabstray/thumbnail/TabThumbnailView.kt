package mozilla.components.browser.tabstray.thumbnail

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * The thumbnail image of a tab in the tabs tray.
 */
class TabThumbnailView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)

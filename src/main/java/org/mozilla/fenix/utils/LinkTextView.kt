package org.mozilla.fenix.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * A text view that shows a link.
 */
class LinkTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)

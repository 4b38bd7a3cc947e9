package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * The checkbox item that the tab tray grid item includes: a single check mark image, which is the
 * layout's root.
 */
public final class CheckboxItemBinding {
    public final ImageView rootView;

    private CheckboxItemBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    /** A root that is not an ImageView fails with ClassCastException. */
    public static CheckboxItemBinding bind(View rootView) {
        return new CheckboxItemBinding((ImageView) rootView);
    }
}

/*
 * Holds four untyped final values whose meaning depends on which constructor ran. The no-argument
 * constructor fills them with empty collections keyed by view, by name, by int id and by long item
 * id. The cn constructor stores four providers that a() later combines into a cp. The remaining
 * constructors store a root layout and three child views, and bind builds one of these from an
 * inflated view.
 */
package androidx.transition;

import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.assetpacks.bb;
import com.google.android.play.core.assetpacks.bz;
import com.google.android.play.core.assetpacks.cp;
import com.google.android.play.core.internal.cl;
import com.google.android.play.core.internal.cn;

import androidx.viewbinding.ViewBindings;

import org.privacywall.browser.R;

/**
 * Holds four values that are, depending on the constructor used, transition maps,
 * bound views or providers combined by {@link #a()}.
 */
public class TransitionValuesMaps implements cn {
    /**
     * The fields are typed Object, so each reader must cast to whatever its constructor stored,
     * and a mismatched cast fails with ClassCastException at the point of use.
     */
    public final Object mViewValues;
    public final Object mNameValues;
    public final Object mIdValues;
    public final Object mItemIdValues;

    public TransitionValuesMaps() {
        this.mViewValues = new ArrayMap<View, Object>();
        this.mIdValues = new SparseArray<Object>();
        // The item-id map starts with capacity 10, and all four collections start empty.
        this.mItemIdValues = new LongSparseArray<Object>(10);
        this.mNameValues = new ArrayMap<Object, Object>();
    }

    /**
     * Only instances made here can answer a(), because a() casts every field back to cn.
     */
    public TransitionValuesMaps(cn mViewValues, cn mNameValues, cn mIdValues, cn mItemIdValues) {
        this.mViewValues = mViewValues;
        this.mNameValues = mNameValues;
        this.mIdValues = mIdValues;
        this.mItemIdValues = mItemIdValues;
    }

    // Only valid when all four values are providers.
    @Override
    public Object a() {
        // Argument order matters: the first and third values are called directly and cast to bb
        // and bz, while the second and fourth are passed to cl.b unchanged.
        return new cp((bb) ((cn) this.mViewValues).a(), cl.b((cn) this.mNameValues),
                (bz) ((cn) this.mIdValues).a(), cl.b((cn) this.mItemIdValues));
    }

    /**
     * Fields follow parameter order, so mViewValues is the root and the other three are the
     * collect, menu and share buttons that bind finds.
     */
    public TransitionValuesMaps(View rootView, ImageButton collectMultiSelect, ImageButton menuMultiSelect, ImageButton shareMultiSelect) {
        this.mViewValues = rootView;
        this.mNameValues = collectMultiSelect;
        this.mIdValues = menuMultiSelect;
        this.mItemIdValues = shareMultiSelect;
    }

    /**
     * Like the other view constructors, this stores its arguments in parameter order and does no
     * null check.
     */
    public TransitionValuesMaps(LinearLayout mViewValues, EditText mNameValues, EditText mIdValues, LinearLayout mItemIdValues) {
        this.mViewValues = mViewValues;
        this.mNameValues = mNameValues;
        this.mIdValues = mIdValues;
        this.mItemIdValues = mItemIdValues;
    }

    public TransitionValuesMaps(ConstraintLayout mViewValues, CheckBox mNameValues, TextView mIdValues, TextView mItemIdValues) {
        this.mViewValues = mViewValues;
        this.mNameValues = mNameValues;
        this.mIdValues = mIdValues;
        this.mItemIdValues = mItemIdValues;
    }

    public TransitionValuesMaps(CardView mViewValues, TextView mNameValues, Button mIdValues, CardView mItemIdValues) {
        this.mViewValues = mViewValues;
        this.mNameValues = mNameValues;
        this.mIdValues = mIdValues;
        this.mItemIdValues = mItemIdValues;
    }

    public TransitionValuesMaps(ConstraintLayout mViewValues, AppCompatImageView mNameValues, ConstraintLayout mIdValues, MaterialTextView mItemIdValues) {
        this.mViewValues = mViewValues;
        this.mNameValues = mNameValues;
        this.mIdValues = mIdValues;
        this.mItemIdValues = mItemIdValues;
    }

    public static TransitionValuesMaps bind(View view) {
        // id always holds the lookup currently in progress, so the exception names the first
        // missing view; if the collect button exists but the menu button does not, id is
        // menu_multi_select when the throw runs.
        int id = R.id.collect_multi_select;
        ImageButton collectMultiSelectButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.collect_multi_select);
        if (collectMultiSelectButton != null) {
            id = R.id.menu_multi_select;
            ImageButton menuMultiSelectButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.menu_multi_select);
            if (menuMultiSelectButton != null) {
                id = R.id.share_multi_select;
                ImageButton shareMultiSelectButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.share_multi_select);
                if (shareMultiSelectButton != null) {
                    return new TransitionValuesMaps(view, collectMultiSelectButton, menuMultiSelectButton, shareMultiSelectButton);
                }
            }
        }
        // Reached on any failed lookup, since bind never returns null; getResourceName turns the
        // int id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

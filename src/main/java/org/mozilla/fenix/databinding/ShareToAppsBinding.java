/*
 * Wraps eight views or theme styles in one holder whose fields are all typed Object, so each
 * constructor can fill the same eight slots with a different set of types. Callers read a field
 * and cast it back to whatever type the building constructor stored there. The bind$5 factory
 * looks up six children of a scroll view by ID and throws as soon as one is missing. The Context
 * constructor instead reads the Material calendar item styles from the current theme and keeps
 * them, along with a Paint for the range fill color.
 */
package org.mozilla.fenix.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.CalendarItemStyle;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.assetpacks.dk;

import androidx.viewbinding.ViewBindings;

import org.mozilla.fenix.trackingprotection.TrackingProtectionCategoryItem;
import org.mozilla.fenix.utils.LinkTextView;
import org.privacywall.browser.R;

public final class ShareToAppsBinding {
    /**
     * These fields are set exactly once per constructor, and their runtime type depends on which
     * constructor ran; for example, appsLayout holds a MaterialButton after bind$5 but a
     * CalendarItemStyle after the Context constructor.
     */
    public final Object rootView;
    public final Object appsLayout;
    public final Object appsLinkHeader;
    public final Object appsList;
    public final Object progressBar;
    public final Object recentAppsLinkHeader;
    public final Object recentAppsList;
    public final Object recentAppsContainer;

    /**
     * Stores each argument by position: the allow button goes to appsLayout, dismiss to
     * appsLinkHeader, infoButton to appsList, learnMore to recentAppsList, scrollView to
     * progressBar, text to recentAppsLinkHeader and title to recentAppsContainer.
     */
    public ShareToAppsBinding(NestedScrollView rootView, MaterialButton allow, TextView dismiss,
            ImageView infoButton, LinkTextView learnMore, NestedScrollView scrollView,
            TextView text, TextView title) {
        this.rootView = rootView;
        this.appsLayout = allow;
        this.appsLinkHeader = dismiss;
        this.appsList = infoButton;
        this.recentAppsList = learnMore;
        this.progressBar = scrollView;
        this.recentAppsLinkHeader = text;
        this.recentAppsContainer = title;
    }

    /**
     * Looks up the children in a fixed order and stops at the first lookup that returns null.
     * Before each lookup, id is set to the ID about to be searched, so the exception at the end
     * reports the view that was actually missing.
     */
    public static ShareToAppsBinding bind$5(View view) {
        int id = R.id.allow;
        MaterialButton allow = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (allow != null) {
            id = R.id.dismiss;
            TextView dismiss = (TextView) ViewBindings.findChildViewById(view, id);
            if (dismiss != null) {
                id = R.id.info_button;
                ImageView infoButton = (ImageView) ViewBindings.findChildViewById(view, id);
                if (infoButton != null) {
                    id = R.id.learn_more;
                    LinkTextView learnMore = (LinkTextView) ViewBindings.findChildViewById(view, id);
                    if (learnMore != null) {
                        // The cast runs only after the first four lookups succeed; if the root is
                        // not a NestedScrollView, a ClassCastException is thrown instead of the
                        // missing-view exception.
                        NestedScrollView root = (NestedScrollView) view;
                        // The text and title IDs come from the io.sentry.android R class, not from
                        // the app's own R.
                        id = io.sentry.android.R.id.text;
                        TextView text = (TextView) ViewBindings.findChildViewById(view, id);
                        if (text != null) {
                            id = io.sentry.android.R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                            if (title != null) {
                                // The same root view is passed twice, so afterwards rootView and
                                // progressBar refer to one object.
                                return new ShareToAppsBinding(root, allow, dismiss, infoButton, learnMore, root, text, title);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. For example, if dismiss is absent, id still holds
        // R.id.dismiss, and the message ends with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Stores each argument in the field of the same name; the value typed dk is kept as an opaque
     * Object in recentAppsLinkHeader.
     */
    public ShareToAppsBinding(ConstraintLayout appsLayout, TextView appsLinkHeader, RecyclerView appsList,
            ConstraintLayout rootView, ProgressBar progressBar, dk recentAppsLinkHeader,
            SwipeRefreshLayout recentAppsList, View recentAppsContainer) {
        this.appsLayout = appsLayout;
        this.appsLinkHeader = appsLinkHeader;
        this.appsList = appsList;
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recentAppsLinkHeader = recentAppsLinkHeader;
        this.recentAppsList = recentAppsList;
        this.recentAppsContainer = recentAppsContainer;
    }

    /**
     * Stores each argument in the field of the same name; here appsList and recentAppsList both
     * hold RecyclerViews.
     */
    public ShareToAppsBinding(HorizontalScrollView rootView, ConstraintLayout appsLayout, TextView appsLinkHeader,
            RecyclerView appsList, ProgressBar progressBar, LinearLayout recentAppsContainer,
            TextView recentAppsLinkHeader, RecyclerView recentAppsList) {
        this.rootView = rootView;
        this.appsLayout = appsLayout;
        this.appsLinkHeader = appsLinkHeader;
        this.appsList = appsList;
        this.progressBar = progressBar;
        this.recentAppsContainer = recentAppsContainer;
        this.recentAppsLinkHeader = recentAppsLinkHeader;
        this.recentAppsList = recentAppsList;
    }

    /**
     * Two text input layouts go to appsLayout and appsLinkHeader, and their edit texts go to
     * appsList and recentAppsList.
     */
    public ShareToAppsBinding(LinearLayout recentAppsContainer, LinearLayout rootView, TextInputLayout appsLayout,
            TextInputLayout appsLinkHeader, LinkTextView recentAppsLinkHeader, TextInputEditText appsList,
            TextInputEditText recentAppsList, ProgressBar progressBar) {
        this.recentAppsContainer = recentAppsContainer;
        this.rootView = rootView;
        this.appsLayout = appsLayout;
        this.appsLinkHeader = appsLinkHeader;
        this.recentAppsLinkHeader = recentAppsLinkHeader;
        this.appsList = appsList;
        this.recentAppsList = recentAppsList;
        this.progressBar = progressBar;
    }

    /**
     * Six tracking protection category items fill every field except rootView, which takes the
     * ScrollView, and appsLinkHeader, which takes the TextView.
     */
    public ShareToAppsBinding(ScrollView rootView, TrackingProtectionCategoryItem appsLayout,
            TrackingProtectionCategoryItem recentAppsLinkHeader, TrackingProtectionCategoryItem appsList,
            TrackingProtectionCategoryItem recentAppsList, TrackingProtectionCategoryItem progressBar,
            TrackingProtectionCategoryItem recentAppsContainer, TextView appsLinkHeader) {
        this.rootView = rootView;
        this.appsLayout = appsLayout;
        this.recentAppsLinkHeader = recentAppsLinkHeader;
        this.appsList = appsList;
        this.recentAppsList = recentAppsList;
        this.progressBar = progressBar;
        this.recentAppsContainer = recentAppsContainer;
        this.appsLinkHeader = appsLinkHeader;
    }

    /**
     * recentAppsLinkHeader holds a nested ShareCloseBinding rather than a view, and recentAppsList
     * holds a FrameLayout.
     */
    public ShareToAppsBinding(FrameLayout rootView, ShareCloseBinding recentAppsLinkHeader, ProgressBar progressBar,
            RecyclerView appsList, FrameLayout recentAppsList, LinkTextView recentAppsContainer,
            TextView appsLinkHeader, ConstraintLayout appsLayout) {
        this.rootView = rootView;
        this.recentAppsLinkHeader = recentAppsLinkHeader;
        this.progressBar = progressBar;
        this.appsList = appsList;
        this.recentAppsList = recentAppsList;
        this.recentAppsContainer = recentAppsContainer;
        this.appsLinkHeader = appsLinkHeader;
        this.appsLayout = appsLayout;
    }

    // Reads the Material calendar day and year item styles from the current theme.
    public ShareToAppsBinding(Context context) {
        // The theme's materialCalendarStyle is resolved first; if the theme does not define it,
        // the lookup fails with MaterialCalendar's class name in the error. The resolved style is
        // then read against the MaterialCalendar styleable.
        TypedArray array = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context,
                com.google.android.material.R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), com.google.android.material.R.styleable.MaterialCalendar);
        // getResourceId returns 0 when the style leaves an attribute unset, and that 0 is passed
        // on to CalendarItemStyle.create. The same holds for every style read below.
        rootView = CalendarItemStyle.create(context, array.getResourceId(com.google.android.material.R.styleable.MaterialCalendar_dayStyle, 0));
        progressBar = CalendarItemStyle.create(context,
                array.getResourceId(com.google.android.material.R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        appsLayout = CalendarItemStyle.create(context,
                array.getResourceId(com.google.android.material.R.styleable.MaterialCalendar_daySelectedStyle, 0));
        appsLinkHeader = CalendarItemStyle.create(context,
                array.getResourceId(com.google.android.material.R.styleable.MaterialCalendar_dayTodayStyle, 0));
        // Only the default color of this list is used later, so any state-specific colors in the
        // range fill are dropped.
        ColorStateList colorStateList = MaterialResources.getColorStateList(context, array,
                com.google.android.material.R.styleable.MaterialCalendar_rangeFillColor);
        recentAppsLinkHeader = CalendarItemStyle.create(context,
                array.getResourceId(com.google.android.material.R.styleable.MaterialCalendar_yearStyle, 0));
        appsList = CalendarItemStyle.create(context,
                array.getResourceId(com.google.android.material.R.styleable.MaterialCalendar_yearSelectedStyle, 0));
        recentAppsList = CalendarItemStyle.create(context,
                array.getResourceId(com.google.android.material.R.styleable.MaterialCalendar_yearTodayStyle, 0));
        // Uses a Paint so the range fill color can be drawn directly.
        recentAppsContainer = new Paint();
        ((Paint) recentAppsContainer).setColor(colorStateList.getDefaultColor());
        // Recycling returns the TypedArray to the system, so every read from array has to come
        // before this line.
        array.recycle();
    }
}

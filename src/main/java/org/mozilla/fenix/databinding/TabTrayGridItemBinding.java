/*
 * Holds the twelve views of one grid tab item, or the views of other layouts, in Object-typed
 * fields that each constructor fills in its own way. The bind factory searches the item's root for
 * ten child IDs in a fixed order and throws on the first one it cannot find. It binds the included
 * checkbox layout right away and stores that nested binding instead of the raw view. Once every
 * child is found, it casts the root to FrameLayout and stores it in both rootView and
 * tabTrayGridItem.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import mozilla.components.browser.tabstray.thumbnail.TabThumbnailView;
import mozilla.components.browser.toolbar.display.HighlightView;
import mozilla.components.browser.toolbar.display.MenuButton;
import mozilla.components.browser.toolbar.display.OriginView;
import mozilla.components.browser.toolbar.display.SiteSecurityIconView;
import mozilla.components.browser.toolbar.display.TrackingProtectionIconView;
import mozilla.components.browser.toolbar.internal.ActionContainer;

import org.privacywall.browser.R;

public final class TabTrayGridItemBinding {
    /**
     * These fields are typed Object so that all three constructors can share them; readers must
     * cast each field to the type the building constructor stored.
     */
    public final Object rootView;
    public final Object checkboxInclude;
    public final Object defaultTabThumbnail;
    public final Object horizonatalDivider;
    public final Object mozacBrowserTabstrayCard;
    public final Object mozacBrowserTabstrayClose;
    public final Object mozacBrowserTabstrayFaviconIcon;
    public final Object mozacBrowserTabstrayThumbnail;
    public final Object mozacBrowserTabstrayTitle;
    public final Object playPauseButton;
    public final Object tabItem;
    public final Object tabTrayGridItem;

    /**
     * Assigns each argument to the field of the same name; four image buttons and six text views
     * fill the fields apart from the two constraint layouts.
     */
    public TabTrayGridItemBinding(ConstraintLayout tabItem, ImageButton playPauseButton, ImageButton rootView,
            ConstraintLayout tabTrayGridItem, ImageButton checkboxInclude, TextView mozacBrowserTabstrayTitle,
            TextView defaultTabThumbnail, ImageButton mozacBrowserTabstrayFaviconIcon, TextView horizonatalDivider,
            TextView mozacBrowserTabstrayCard, TextView mozacBrowserTabstrayClose,
            TextView mozacBrowserTabstrayThumbnail) {
        this.tabItem = tabItem;
        this.playPauseButton = playPauseButton;
        this.rootView = rootView;
        this.tabTrayGridItem = tabTrayGridItem;
        this.checkboxInclude = checkboxInclude;
        this.mozacBrowserTabstrayTitle = mozacBrowserTabstrayTitle;
        this.defaultTabThumbnail = defaultTabThumbnail;
        this.mozacBrowserTabstrayFaviconIcon = mozacBrowserTabstrayFaviconIcon;
        this.horizonatalDivider = horizonatalDivider;
        this.mozacBrowserTabstrayCard = mozacBrowserTabstrayCard;
        this.mozacBrowserTabstrayClose = mozacBrowserTabstrayClose;
        this.mozacBrowserTabstrayThumbnail = mozacBrowserTabstrayThumbnail;
    }

    /**
     * This is the constructor bind uses. checkboxInclude receives a CheckboxItemBinding, and the
     * root FrameLayout arrives both as rootView and as tabTrayGridItem.
     */
    public TabTrayGridItemBinding(FrameLayout rootView, CheckboxItemBinding checkboxInclude,
            ImageView defaultTabThumbnail, View horizonatalDivider, CardView mozacBrowserTabstrayCard,
            AppCompatImageButton mozacBrowserTabstrayClose, ImageView mozacBrowserTabstrayFaviconIcon,
            TabThumbnailView mozacBrowserTabstrayThumbnail, TextView mozacBrowserTabstrayTitle,
            ImageButton playPauseButton, ConstraintLayout tabItem, FrameLayout tabTrayGridItem) {
        this.rootView = rootView;
        this.checkboxInclude = checkboxInclude;
        this.defaultTabThumbnail = defaultTabThumbnail;
        this.horizonatalDivider = horizonatalDivider;
        this.mozacBrowserTabstrayCard = mozacBrowserTabstrayCard;
        this.mozacBrowserTabstrayClose = mozacBrowserTabstrayClose;
        this.mozacBrowserTabstrayFaviconIcon = mozacBrowserTabstrayFaviconIcon;
        this.mozacBrowserTabstrayThumbnail = mozacBrowserTabstrayThumbnail;
        this.mozacBrowserTabstrayTitle = mozacBrowserTabstrayTitle;
        this.playPauseButton = playPauseButton;
        this.tabItem = tabItem;
        this.tabTrayGridItem = tabTrayGridItem;
    }

    /**
     * Fills the fields with toolbar display views: three ActionContainers go to rootView,
     * tabTrayGridItem and checkboxInclude, a ProgressBar goes to playPauseButton, and a
     * HighlightView goes to tabItem.
     */
    public TabTrayGridItemBinding(ActionContainer rootView, ActionContainer tabTrayGridItem,
            ActionContainer checkboxInclude, ImageView defaultTabThumbnail, ImageView mozacBrowserTabstrayFaviconIcon,
            ImageView horizonatalDivider, MenuButton mozacBrowserTabstrayCard,
            SiteSecurityIconView mozacBrowserTabstrayClose, TrackingProtectionIconView mozacBrowserTabstrayThumbnail,
            OriginView mozacBrowserTabstrayTitle, ProgressBar playPauseButton, HighlightView tabItem) {
        this.rootView = rootView;
        this.tabTrayGridItem = tabTrayGridItem;
        this.checkboxInclude = checkboxInclude;
        this.defaultTabThumbnail = defaultTabThumbnail;
        this.mozacBrowserTabstrayFaviconIcon = mozacBrowserTabstrayFaviconIcon;
        this.horizonatalDivider = horizonatalDivider;
        this.mozacBrowserTabstrayCard = mozacBrowserTabstrayCard;
        this.mozacBrowserTabstrayClose = mozacBrowserTabstrayClose;
        this.mozacBrowserTabstrayThumbnail = mozacBrowserTabstrayThumbnail;
        this.mozacBrowserTabstrayTitle = mozacBrowserTabstrayTitle;
        this.playPauseButton = playPauseButton;
        this.tabItem = tabItem;
    }

    /**
     * Before each lookup, id is updated to the next ID, so when the chain fails the thrown message
     * names the child that was missing rather than the one before it.
     */
    public static TabTrayGridItemBinding bind(View view) {
        int id = R.id.checkbox_include;
        View checkboxInclude = ViewBindings.findChildViewById(view, id);
        if (checkboxInclude != null) {
            // The included layout is bound here, before any later lookup, and only the resulting
            // binding is passed to the constructor.
            CheckboxItemBinding binding = CheckboxItemBinding.bind(checkboxInclude);
            id = R.id.default_tab_thumbnail;
            ImageView defaultTabThumbnail = (ImageView) ViewBindings.findChildViewById(view, id);
            if (defaultTabThumbnail != null) {
                id = R.id.horizonatal_divider;
                // No cast is applied, so any view type is accepted for the divider.
                View horizonatalDivider = ViewBindings.findChildViewById(view, id);
                if (horizonatalDivider != null) {
                    id = R.id.mozac_browser_tabstray_card;
                    CardView mozacBrowserTabstrayCard = (CardView) ViewBindings.findChildViewById(view, id);
                    if (mozacBrowserTabstrayCard != null) {
                        id = R.id.mozac_browser_tabstray_close;
                        AppCompatImageButton mozacBrowserTabstrayClose = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
                        if (mozacBrowserTabstrayClose != null) {
                            id = R.id.mozac_browser_tabstray_favicon_icon;
                            ImageView mozacBrowserTabstrayFaviconIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (mozacBrowserTabstrayFaviconIcon != null) {
                                id = R.id.mozac_browser_tabstray_thumbnail;
                                // The cast throws ClassCastException if the view with this ID is
                                // not a TabThumbnailView; it does not produce the missing-view
                                // exception.
                                TabThumbnailView mozacBrowserTabstrayThumbnail = (TabThumbnailView) ViewBindings.findChildViewById(view, id);
                                if (mozacBrowserTabstrayThumbnail != null) {
                                    id = R.id.mozac_browser_tabstray_title;
                                    TextView mozacBrowserTabstrayTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (mozacBrowserTabstrayTitle != null) {
                                        id = R.id.play_pause_button;
                                        ImageButton playPauseButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                                        if (playPauseButton != null) {
                                            id = R.id.tab_item;
                                            ConstraintLayout tabItem = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (tabItem != null) {
                                                // The root is cast only after all ten children are
                                                // found, and it is passed to the constructor twice.
                                                FrameLayout tabTrayGridItem = (FrameLayout) view;
                                                return new TabTrayGridItemBinding(tabTrayGridItem, binding, defaultTabThumbnail, horizonatalDivider, mozacBrowserTabstrayCard, mozacBrowserTabstrayClose, mozacBrowserTabstrayFaviconIcon, mozacBrowserTabstrayThumbnail, mozacBrowserTabstrayTitle, playPauseButton, tabItem, tabTrayGridItem);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup. For example, if tab_item is absent, every earlier
        // lookup has succeeded, id holds R.id.tab_item, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

package org.mozilla.fenix.databinding

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.datepicker.CalendarItemStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.privacywall.browser.R
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsAndCalendarStylesTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light)

    private fun inflate(layout: Int) = LayoutInflater.from(context).inflate(layout, null) as ViewGroup

    private fun assertMissing(root: View, id: Int, name: String, bind: () -> Unit) {
        val view = root.findViewById<View>(id)!!
        (view.parent as ViewGroup).removeView(view)
        val error = assertThrows(NullPointerException::class.java) { bind() }
        assertEquals("Missing required view with ID: org.privacywall.browser:id/$name", error.message)
    }

    @Test
    fun `bind gives the tab tray grid item's views and names a missing one`() {
        val root = inflate(R.layout.tab_tray_grid_item)
        val binding = TabTrayGridItemBinding.bind(root)
        assertSame(root, binding.rootView)
        assertSame(root, binding.tabTrayGridItem)
        assertSame(root.findViewById(R.id.checkbox_include), (binding.checkboxInclude as CheckboxItemBinding).rootView)
        mapOf(
            R.id.default_tab_thumbnail to binding.defaultTabThumbnail,
            R.id.horizonatal_divider to binding.horizonatalDivider,
            R.id.mozac_browser_tabstray_card to binding.mozacBrowserTabstrayCard,
            R.id.mozac_browser_tabstray_close to binding.mozacBrowserTabstrayClose,
            R.id.mozac_browser_tabstray_favicon_icon to binding.mozacBrowserTabstrayFaviconIcon,
            R.id.mozac_browser_tabstray_thumbnail to binding.mozacBrowserTabstrayThumbnail,
            R.id.mozac_browser_tabstray_title to binding.mozacBrowserTabstrayTitle,
            R.id.play_pause_button to binding.playPauseButton,
            R.id.tab_item to binding.tabItem,
        ).forEach { (id, view) -> assertSame(root.findViewById(id), view) }

        assertMissing(root, R.id.play_pause_button, "play_pause_button") { TabTrayGridItemBinding.bind(root) }
    }

    @Test
    fun `bind$5 gives the prompt's views and names a missing one`() {
        val root = inflate(R.layout.prompt)
        val binding = ShareToAppsBinding.`bind$5`(root)
        assertSame(root, binding.rootView)
        assertSame(root, binding.progressBar)
        mapOf(
            R.id.allow to binding.appsLayout,
            R.id.dismiss to binding.appsLinkHeader,
            R.id.info_button to binding.appsList,
            R.id.learn_more to binding.recentAppsList,
            R.id.text to binding.recentAppsLinkHeader,
            R.id.title to binding.recentAppsContainer,
        ).forEach { (id, view) -> assertSame(root.findViewById(id), view) }

        assertMissing(root, R.id.title, "title") { ShareToAppsBinding.`bind$5`(root) }
    }

    @Test
    fun `the calendar constructor reads the item styles and the range fill colour of the theme`() {
        val binding = ShareToAppsBinding(context)
        val styles = listOf(
            binding.rootView, binding.progressBar, binding.appsLayout, binding.appsLinkHeader,
            binding.recentAppsLinkHeader, binding.appsList, binding.recentAppsList,
        ).map { it as CalendarItemStyle }
        fun attr(id: Int) = TypedValue().also { context.theme.resolveAttribute(id, it, true) }.data
        fun color(id: Int) = context.getColorStateList(id).defaultColor
        fun px(id: Int) = context.resources.getDimensionPixelSize(id)
        val (primary, onPrimary) = attr(R.attr.colorPrimary) to attr(R.attr.colorOnPrimary)
        val (high, disabled) = color(R.color.material_on_surface_emphasis_high_type) to color(R.color.material_on_surface_disabled)
        val stroke = color(R.color.mtrl_calendar_item_stroke_color)
        val (oneDp, today) = px(R.dimen.mtrl_calendar_day_vertical_padding) to px(R.dimen.mtrl_calendar_day_today_stroke)
        // day, day invalid, day selected, day today, year, year selected, year today
        assertEquals(
            listOf(
                listOf(0, high, stroke, oneDp), listOf(0, disabled, stroke, 0), listOf(primary, onPrimary, stroke, 0),
                listOf(0, high, high, today), listOf(0, high, stroke, oneDp), listOf(primary, onPrimary, onPrimary, 0),
                listOf(0, high, high, today),
            ),
            styles.map { listOf(it.backgroundColor.defaultColor, it.textColor.defaultColor, it.strokeColor.defaultColor, it.strokeWidth) },
        )
        val day = px(R.dimen.mtrl_calendar_day_horizontal_padding).let { Rect(it, oneDp, it, oneDp) }
        val year = px(R.dimen.mtrl_calendar_year_horizontal_padding).let { Rect(it, it, it, it) }
        assertEquals(List(4) { day } + List(3) { year }, styles.map { it.insets })
        val corners = listOf(R.dimen.mtrl_calendar_day_corner, R.dimen.mtrl_calendar_year_corner).map { px(it).toFloat() }
        assertEquals(corners, listOf(styles[0], styles[4]).map { it.itemShape.topLeftCornerSize.getCornerSize(RectF()) })
        assertEquals(color(R.color.mtrl_calendar_selected_range), (binding.recentAppsContainer as Paint).color)
    }
}

/*
 * Runs, under Robolectric, one call into each of several bundled pieces as the app uses them (a
 * navigation direction, an inflated tab-tray grid item with its view binding, a login store in a
 * temporary directory, and a Glean event metric), printing what each gives back.
 */
package org.privacywall.browser

import android.view.LayoutInflater
import mozilla.appservices.logins.LoginEntry
import mozilla.appservices.logins.LoginStore
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.fenix.ActionGlobalTabsTrayFragment
import org.mozilla.fenix.GleanMetrics.Wallpapers
import org.mozilla.fenix.databinding.TabTrayGridItemBinding
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.file.Files

/**
 * An example caller of this library, run under Robolectric by `mvn -B test -Dtest=Example`: it
 * calls a few of its entry points as the app does and prints what they return.
 */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()

        val directions = ActionGlobalTabsTrayFragment(enterMultiselect = true)
        // getResourceName turns the direction's integer actionId into its package:type/name form,
        // so the printout names the navigation action.
        println("navigation: ${context.resources.getResourceName(directions.actionId)} ${directions.arguments}")

        // Inflated with no parent, so the root's layout params are dropped; bind only needs the
        // view tree.
        val item = LayoutInflater.from(context).inflate(R.layout.tab_tray_grid_item, null)
        val binding = TabTrayGridItemBinding.bind(item)
        println("binding: tab item ${binding.tabItem}, title ${binding.mozacBrowserTabstrayTitle}")

        // A fresh temporary directory gives each run an empty login database of its own.
        val store = LoginStore(Files.createTempDirectory("example").resolve("logins.json").toString())
        store.add(LoginEntry("https://example.org/sign-in", "ann", "secret"), "example key")
        println("logins: ${store.list()}")
        store.destroy()

        Wallpapers.wallpaperSelected.record(Wallpapers.WallpaperSelectedExtra(name = "dune", themeCollection = "classic"))
        // testGetValue reads back the events recorded for this metric, here the one just recorded.
        println("metric: ${Wallpapers.wallpaperSelected.testGetValue()}")
    }
}

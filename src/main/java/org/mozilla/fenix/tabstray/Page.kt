package org.mozilla.fenix.tabstray

/**
 * The page of the tabs tray that opens.
 */
enum class Page {
    NormalTabs,
}

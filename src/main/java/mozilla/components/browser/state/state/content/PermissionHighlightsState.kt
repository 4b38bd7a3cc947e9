package mozilla.components.browser.state.state.content

import java.io.Serializable

/**
 * Which permission changes of a site are shown highlighted.
 */
data class PermissionHighlightsState(
    val isAutoPlayBlocking: Boolean = false,
) : Serializable

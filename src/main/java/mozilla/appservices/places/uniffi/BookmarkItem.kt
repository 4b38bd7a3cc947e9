package mozilla.appservices.places.uniffi

/**
 * A bookmark in the tree.
 */
data class BookmarkItem(
    val guid: String,
    val title: String,
    val url: String,
)

package mozilla.appservices.places.uniffi

/**
 * A bookmark to insert under the folder parentGuid.
 */
data class InsertableBookmarkItem(
    val parentGuid: String,
    val title: String,
    val url: String,
)

package mozilla.appservices.places.uniffi

/**
 * What is known of time spent on a page; totalViewTime in milliseconds.
 */
data class HistoryMetadata(
    val url: String,
    val title: String,
    val totalViewTime: Long,
)

package mozilla.appservices.places.uniffi

/**
 * A visit to a page; timestamp in milliseconds since the epoch.
 */
data class HistoryVisitInfo(
    val url: String,
    val title: String,
    val timestamp: Long,
)

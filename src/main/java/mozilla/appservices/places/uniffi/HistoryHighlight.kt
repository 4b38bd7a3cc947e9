package mozilla.appservices.places.uniffi

/**
 * A page worth showing again, with its score.
 */
data class HistoryHighlight(
    val url: String,
    val title: String,
    val score: Double,
)

package mozilla.appservices.places.uniffi

/**
 * What part of a page a search matched.
 */
enum class MatchReason {
    URL,
    TITLE,
    BOOKMARK,
}

package mozilla.appservices.fxaclient

/**
 * Query parameters (e.g. utm_source) that an authorization URL carries.
 */
data class MetricsParams(
    val parameters: Map<String, String>,
)

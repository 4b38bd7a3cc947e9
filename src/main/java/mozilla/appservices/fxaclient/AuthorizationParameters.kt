package mozilla.appservices.fxaclient

/**
 * What a client that asks for a code (e.g. a paired device) asks for.
 */
data class AuthorizationParameters(
    val clientId: String,
    val scopes: List<String>,
    val state: String,
)

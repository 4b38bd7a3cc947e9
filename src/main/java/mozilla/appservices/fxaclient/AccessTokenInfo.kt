package mozilla.appservices.fxaclient

/**
 * An access token for a scope; expiresAt in seconds since the epoch.
 */
data class AccessTokenInfo(
    val scope: String,
    val token: String,
    val expiresAt: Long,
)

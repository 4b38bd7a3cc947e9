package mozilla.appservices.fxaclient

/**
 * Whether the account's authorization is active (it is signed in).
 */
data class AuthorizationInfo(
    val active: Boolean,
)

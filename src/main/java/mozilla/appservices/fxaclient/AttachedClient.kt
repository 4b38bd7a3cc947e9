package mozilla.appservices.fxaclient

/**
 * A client signed in to the account, with its device if it has one.
 */
data class AttachedClient(
    val clientId: String,
    val deviceId: String?,
    val isCurrentSession: Boolean,
)

package mozilla.appservices.fxaclient

/**
 * A Web Push subscription: where to push and the keys to encrypt with.
 */
data class DevicePushSubscription(
    val endpoint: String,
    val publicKey: String,
    val authKey: String,
)

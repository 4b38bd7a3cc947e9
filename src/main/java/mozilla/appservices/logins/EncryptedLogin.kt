package mozilla.appservices.logins

/**
 * A saved login as stored: secFields is the username and password encrypted under the store's key.
 */
data class EncryptedLogin(
    val id: String,
    val origin: String,
    val timesUsed: Long,
    val timeLastUsed: Long,
    val secFields: String,
)

package mozilla.appservices.logins

/**
 * A saved login, decrypted; timeLastUsed in milliseconds since the epoch.
 */
data class Login(
    val id: String,
    val origin: String,
    val username: String,
    val password: String,
    val timesUsed: Long,
    val timeLastUsed: Long,
)

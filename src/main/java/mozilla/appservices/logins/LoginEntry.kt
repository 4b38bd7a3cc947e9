package mozilla.appservices.logins

/**
 * A login to save: the origin it is used on (`scheme://host[:port]`), the username and password.
 */
data class LoginEntry(
    val origin: String,
    val username: String,
    val password: String,
)

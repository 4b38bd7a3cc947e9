package mozilla.appservices.fxaclient

/**
 * The profile of the signed-in user.
 */
data class Profile(
    val uid: String,
)

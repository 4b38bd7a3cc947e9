package mozilla.appservices.autofill

/**
 * A stored address; timeLastUsed in milliseconds since the epoch, 0 until it is first used.
 */
data class Address(
    val guid: String,
    val name: String,
    val streetAddress: String,
    val city: String,
    val postalCode: String,
    val country: String,
    val tel: String,
    val email: String,
    val timeLastUsed: Long,
    val timesUsed: Long,
)

package mozilla.appservices.autofill

/**
 * The fields of an address that the user gives.
 */
data class UpdatableAddressFields(
    val name: String,
    val streetAddress: String,
    val city: String,
    val postalCode: String,
    val country: String,
    val tel: String,
    val email: String,
)

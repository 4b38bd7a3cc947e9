package mozilla.appservices.autofill

/**
 * The fields of a card that the user gives; the store keeps the number encrypted.
 */
data class UpdatableCreditCardFields(
    val name: String,
    val number: String,
    val expMonth: Long,
    val expYear: Long,
)

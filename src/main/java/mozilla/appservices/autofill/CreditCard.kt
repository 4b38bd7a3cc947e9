package mozilla.appservices.autofill

/**
 * A stored card. number is decrypted when read, and empty once scrubEncryptedData has dropped it;
 * numberLast4 stays. timeLastUsed in milliseconds since the epoch, 0 until it is first used.
 */
data class CreditCard(
    val guid: String,
    val name: String,
    val number: String,
    val numberLast4: String,
    val expMonth: Long,
    val expYear: Long,
    val timeLastUsed: Long,
    val timesUsed: Long,
)

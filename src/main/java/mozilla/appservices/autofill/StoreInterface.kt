/*
 * Declares the operations of the address and card store. Adds return the full stored record, while
 * touch, update and scrub return nothing, so callers read a record again to see its new state.
 */
package mozilla.appservices.autofill

interface StoreInterface {
    /**
     * The returned Address carries the guid, timeLastUsed and timesUsed that the input lacks.
     */
    @Throws(AutofillException::class, InternalException::class)
    fun addAddress(a: UpdatableAddressFields): Address

    /**
     * The returned CreditCard adds guid, numberLast4 and the usage counters to what was given.
     */
    @Throws(AutofillException::class, InternalException::class)
    fun addCreditCard(cc: UpdatableCreditCardFields): CreditCard

    /** False when there was no such address. */
    @Throws(AutofillException::class, InternalException::class)
    fun deleteAddress(guid: String): Boolean

    @Throws(AutofillException::class, InternalException::class)
    fun deleteCreditCard(guid: String): Boolean

    @Throws(AutofillException::class, InternalException::class)
    fun getAddress(guid: String): Address

    @Throws(AutofillException::class, InternalException::class)
    fun getAllAddresses(): List<Address>

    @Throws(AutofillException::class, InternalException::class)
    fun getAllCreditCards(): List<CreditCard>

    @Throws(AutofillException::class, InternalException::class)
    fun getCreditCard(guid: String): CreditCard

    /**
     * Declares only InternalException, unlike every other method here.
     */
    @Throws(InternalException::class)
    fun registerWithSyncManager()

    /** Drops every card's encrypted number, e.g. once the key is lost. */
    @Throws(AutofillException::class, InternalException::class)
    fun scrubEncryptedData()

    /** Marks the address used now. */
    @Throws(AutofillException::class, InternalException::class)
    fun touchAddress(guid: String)

    @Throws(AutofillException::class, InternalException::class)
    fun touchCreditCard(guid: String)

    /**
     * Returns nothing, so the caller reads the address again to see the stored result.
     */
    @Throws(AutofillException::class, InternalException::class)
    fun updateAddress(guid: String, a: UpdatableAddressFields)

    @Throws(AutofillException::class, InternalException::class)
    fun updateCreditCard(guid: String, cc: UpdatableCreditCardFields)
}

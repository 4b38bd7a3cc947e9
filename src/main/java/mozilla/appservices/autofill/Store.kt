/*
 * Store is a Kotlin handle to a native autofill store, reached through a pointer that it holds.
 * Each method hands that pointer to callWithPointer and receives it as `it`. It turns the Kotlin
 * arguments into FFI values with the matching FfiConverter lower call and runs the native function
 * through _UniFFILib.INSTANCE with a status argument. Where a result comes back, it is rebuilt
 * with the matching lift call. The native object is created from a database path or wrapped from
 * an existing pointer, and is released by freeRustArcPtr.
 */
package mozilla.appservices.autofill

import com.sun.jna.Pointer

class Store : FFIObject, StoreInterface {
    /**
     * Wraps a native object that already exists; the new Store takes this pointer as given.
     */
    constructor(pointer: Pointer) : super(pointer)

    /**
     * Opens or creates the native store for dbpath, and a failure reported through status is
     * raised as AutofillException before any Store is built.
     */
    constructor(dbpath: String) : 
        this(rustCallWithError(AutofillException) { status ->
    _UniFFILib.INSTANCE.autofill_935e_Store_new(FfiConverterString.lower(dbpath), status)
})

    /**
     * Frees the underlying Rust object.
     */
    override fun freeRustArcPtr() {
        // Releases the native object; the !! throws if pointer is already null, and rustCall is
        // used here, not rustCallWithError.
        rustCall() { status ->
            _UniFFILib.INSTANCE.ffi_autofill_935e_Store_object_free(this.pointer!!, status)
        }
    }

    /**
     * Returns the stored Address as rebuilt by FfiConverterTypeAddress, not the input fields.
     */
    @Throws(AutofillException::class, InternalException::class)override fun addAddress(`a`: UpdatableAddressFields): Address =
        callWithPointer {
    // rustCallWithError checks the status filled by the native call and raises AutofillException
    // for errors of that type.
    rustCallWithError(AutofillException) { status ->
    _UniFFILib.INSTANCE.autofill_935e_Store_add_address(it, FfiConverterTypeUpdatableAddressFields.lower(a), status)
}
}
            .let { FfiConverterTypeAddress.lift(it) }
        
    
    @Throws(AutofillException::class, InternalException::class)override fun addCreditCard(`cc`: UpdatableCreditCardFields): CreditCard =
        callWithPointer {
    rustCallWithError(AutofillException) { status ->
    _UniFFILib.INSTANCE.autofill_935e_Store_add_credit_card(it, FfiConverterTypeUpdatableCreditCardFields.lower(cc), status)
}
}
            .let { FfiConverterTypeCreditCard.lift(it) }
        
    
    /**
     * The Boolean comes from the native side and is lifted by FfiConverterBoolean.
     */
    @Throws(AutofillException::class, InternalException::class)override fun deleteAddress(`guid`: kotlin.String): kotlin.Boolean =
        callWithPointer {
    rustCallWithError(AutofillException) { status ->
    _UniFFILib.INSTANCE.autofill_935e_Store_delete_address(it, FfiConverterString.lower(guid), status)
}
}
            .let { FfiConverterBoolean.lift(it) }
        
    
    @Throws(AutofillException::class, InternalException::class)override fun deleteCreditCard(`guid`: kotlin.String): kotlin.Boolean =
        callWithPointer {
    rustCallWithError(AutofillException) { status ->
    _UniFFILib.INSTANCE.autofill_935e_Store_delete_credit_card(it, FfiConverterString.lower(guid), status)
}
}
            .let { FfiConverterBoolean.lift(it) }
        
    
    @Throws(AutofillException::class, InternalException::class)override fun getAddress(`guid`: kotlin.String): Address =
        callWithPointer {
    rustCallWithError(AutofillException) { status ->
    _UniFFILib.INSTANCE.autofill_935e_Store_get_address(it, FfiConverterString.lower(guid), status)
}
}
            .let { FfiConverterTypeAddress.lift(it) }
        
    
    /**
     * FfiConverterSequenceTypeAddress rebuilds the whole list in one lift.
     */
    @Throws(AutofillException::class, InternalException::class)override fun getAllAddresses(): List<Address> =
        callWithPointer {
    rustCallWithError(AutofillException) { status ->
    _UniFFILib.INSTANCE.autofill_935e_Store_get_all_addresses(it, status)
}
}
            .let { FfiConverterSequenceTypeAddress.lift(it) }
        
    
    @Throws(AutofillException::class, InternalException::class)override fun getAllCreditCards(): List<CreditCard> =
        callWithPointer {
    rustCallWithError(AutofillException) { status ->
    _UniFFILib.INSTANCE.autofill_935e_Store_get_all_credit_cards(it, status)
}
}
            .let { FfiConverterSequenceTypeCreditCard.lift(it) }
        
    
    @Throws(AutofillException::class, InternalException::class)override fun getCreditCard(`guid`: kotlin.String): CreditCard =
        callWithPointer {
    rustCallWithError(AutofillException) { status ->
    _UniFFILib.INSTANCE.autofill_935e_Store_get_credit_card(it, FfiConverterString.lower(guid), status)
}
}
            .let { FfiConverterTypeCreditCard.lift(it) }
        
    
    /**
     * Only InternalException is declared, because this call goes through rustCall, not
     * rustCallWithError.
     */
    @Throws(InternalException::class)override fun registerWithSyncManager() =
        callWithPointer {
    rustCall() { status ->
    _UniFFILib.INSTANCE.autofill_935e_Store_register_with_sync_manager(it, status)
}
}
        
    
    /**
     * Nothing is lifted; the call runs only for its effect on the native store.
     */
    @Throws(AutofillException::class, InternalException::class)override fun scrubEncryptedData() =
        callWithPointer {
    rustCallWithError(AutofillException) { status ->
    _UniFFILib.INSTANCE.autofill_935e_Store_scrub_encrypted_data(it, status)
}
}
        
    
    /**
     * The result is not lifted, so the method yields whatever callWithPointer returns for this
     * call.
     */
    @Throws(AutofillException::class, InternalException::class)override fun touchAddress(`guid`: kotlin.String) =
        callWithPointer {
    rustCallWithError(AutofillException) { status ->
    _UniFFILib.INSTANCE.autofill_935e_Store_touch_address(it, FfiConverterString.lower(guid), status)
}
}
        
    
    @Throws(AutofillException::class, InternalException::class)override fun touchCreditCard(`guid`: kotlin.String) =
        callWithPointer {
    rustCallWithError(AutofillException) { status ->
    _UniFFILib.INSTANCE.autofill_935e_Store_touch_credit_card(it, FfiConverterString.lower(guid), status)
}
}
        
    
    /**
     * The guid and the new fields are lowered separately and passed in that order before status.
     */
    @Throws(AutofillException::class, InternalException::class)override fun updateAddress(`guid`: kotlin.String, `a`: UpdatableAddressFields) =
        callWithPointer {
    rustCallWithError(AutofillException) { status ->
    _UniFFILib.INSTANCE.autofill_935e_Store_update_address(it, FfiConverterString.lower(guid), FfiConverterTypeUpdatableAddressFields.lower(a), status)
}
}
        
    
    /**
     * As with updateAddress, the guid comes first and then the lowered credit-card fields.
     */
    @Throws(AutofillException::class, InternalException::class)override fun updateCreditCard(`guid`: kotlin.String, `cc`: UpdatableCreditCardFields) =
        callWithPointer {
    rustCallWithError(AutofillException) { status ->
    _UniFFILib.INSTANCE.autofill_935e_Store_update_credit_card(it, FfiConverterString.lower(guid), FfiConverterTypeUpdatableCreditCardFields.lower(cc), status)
}
}
}

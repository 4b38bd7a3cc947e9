/*
 * Binds the native library's exports for the store and for buffer management. Every export takes a
 * RustCallStatus as its last argument, which rustCallWithError creates and checks after the call.
 * Strings and records travel as RustBuffer.ByValue, and a Store is an opaque Pointer passed back
 * as ptr.
 */
package mozilla.appservices.autofill

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * The native exports; JNA binds them by name, argument order and types.
 */
internal interface _UniFFILib : Library {
    companion object {
        /**
         * Loaded on first use of INSTANCE, so a missing library surfaces at the first native call,
         * such as the first RustBuffer.alloc, rather than when the class loads.
         */
        internal val INSTANCE: _UniFFILib by lazy {
            Native.load(findLibraryName(componentName = "autofill"), _UniFFILib::class.java)
        }
    }

    /**
     * Takes a pointer from autofill_935e_Store_new, and that pointer must not be passed to any
     * export afterward.
     */
    fun ffi_autofill_935e_Store_object_free(ptr: Pointer, status: RustCallStatus)

    /**
     * dbpath is a String lowered to a buffer. The Pointer returned is the object the Store exports
     * take as ptr.
     */
    fun autofill_935e_Store_new(dbpath: RustBuffer.ByValue, status: RustCallStatus): Pointer

    fun autofill_935e_Store_add_address(ptr: Pointer, a: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue

    fun autofill_935e_Store_add_credit_card(ptr: Pointer, cc: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue

    /**
     * Returns a Byte where StoreInterface returns Boolean, the form FfiConverterBoolean lifts.
     */
    fun autofill_935e_Store_delete_address(ptr: Pointer, guid: RustBuffer.ByValue, status: RustCallStatus): Byte

    fun autofill_935e_Store_delete_credit_card(ptr: Pointer, guid: RustBuffer.ByValue, status: RustCallStatus): Byte

    fun autofill_935e_Store_get_address(ptr: Pointer, guid: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue

    fun autofill_935e_Store_get_all_addresses(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue

    fun autofill_935e_Store_get_all_credit_cards(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue

    fun autofill_935e_Store_get_credit_card(ptr: Pointer, guid: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue

    fun autofill_935e_Store_register_with_sync_manager(ptr: Pointer, status: RustCallStatus)

    fun autofill_935e_Store_scrub_encrypted_data(ptr: Pointer, status: RustCallStatus)

    fun autofill_935e_Store_touch_address(ptr: Pointer, guid: RustBuffer.ByValue, status: RustCallStatus)

    fun autofill_935e_Store_touch_credit_card(ptr: Pointer, guid: RustBuffer.ByValue, status: RustCallStatus)

    fun autofill_935e_Store_update_address(ptr: Pointer, guid: RustBuffer.ByValue, a: RustBuffer.ByValue, status: RustCallStatus)

    fun autofill_935e_Store_update_credit_card(ptr: Pointer, guid: RustBuffer.ByValue, cc: RustBuffer.ByValue, status: RustCallStatus)

    /**
     * RustBuffer.alloc calls this and rejects a result whose data pointer is null.
     */
    fun ffi_autofill_935e_rustbuffer_alloc(size: Int, status: RustCallStatus): RustBuffer.ByValue

    fun ffi_autofill_935e_rustbuffer_from_bytes(bytes: ForeignBytes.ByValue, status: RustCallStatus): RustBuffer.ByValue

    /**
     * RustBuffer.free calls this through rustCall, so a failure here throws InternalException.
     */
    fun ffi_autofill_935e_rustbuffer_free(buf: RustBuffer.ByValue, status: RustCallStatus)

    fun ffi_autofill_935e_rustbuffer_reserve(buf: RustBuffer.ByValue, additional: Int, status: RustCallStatus): RustBuffer.ByValue
}

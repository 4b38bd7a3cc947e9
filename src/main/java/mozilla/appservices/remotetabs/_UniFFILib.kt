/*
 * Binds the native functions the tabs bindings call through JNA. One set takes the store Pointer
 * for each TabsStore operation. The other set allocates, builds, grows and frees RustBuffer
 * values. Every function takes a RustCallStatus as its last argument, and strings and lists cross
 * as RustBuffer.ByValue.
 */
package mozilla.appservices.remotetabs

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "SpreadOperator")
internal interface _UniFFILib : Library {
    companion object {
        /**
         * Loaded lazily, so the native library is found and loaded on first use of INSTANCE, not
         * when the interface is loaded.
         */
        internal val INSTANCE: _UniFFILib by lazy {
            Native.load<_UniFFILib>(findLibraryName(componentName = "tabs"), _UniFFILib::class.java)
            
        }
    }
    
    fun ffi_tabs_ae4c_TabsStore_object_free(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus
    ): Unit
    
    fun tabs_ae4c_TabsStore_get_all(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    /**
     * The only function here that returns a Pointer; that handle is what the other TabsStore
     * functions take as ptr.
     */
    fun tabs_ae4c_TabsStore_new(`path`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus
    ): Pointer
    fun tabs_ae4c_TabsStore_register_with_sync_manager(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus
    ): Unit
    fun tabs_ae4c_TabsStore_reset(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus
    ): Unit
    fun tabs_ae4c_TabsStore_set_local_tabs(`ptr`: Pointer,
    `remoteTabs`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus
    ): Unit
    fun tabs_ae4c_TabsStore_sync(`ptr`: Pointer,
    `keyId`: RustBuffer.ByValue,
    `accessToken`: RustBuffer.ByValue,
    `syncKey`: RustBuffer.ByValue,
    `tokenserverUrl`: RustBuffer.ByValue,
    `localId`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    
    fun ffi_tabs_ae4c_rustbuffer_alloc(`size`: Int,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    
    fun ffi_tabs_ae4c_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    
    fun ffi_tabs_ae4c_rustbuffer_free(`buf`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus
    ): Unit
    
    /**
     * Takes an existing buffer and an additional Int and returns a buffer value, so callers use
     * the returned buffer rather than the one passed in.
     */
    fun ffi_tabs_ae4c_rustbuffer_reserve(`buf`: RustBuffer.ByValue,
    `additional`: Int,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    
    
}

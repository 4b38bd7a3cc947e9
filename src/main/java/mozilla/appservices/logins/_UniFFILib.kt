/*
 * Declares the native functions of the logins library, which JNA binds at load time. LoginStore
 * operations take the object pointer first and lowered buffers for strings and records. Every
 * function ends with a RustCallStatus that the native side fills in and that rustCall or
 * rustCallWithError then inspect. INSTANCE loads the library once, and the buffer helpers in
 * RustBuffer go through it.
 */
package mozilla.appservices.logins

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * The native exports; JNA binds them by name, so names, argument order and types match them.
 */
@Suppress("FunctionName")
internal interface _UniFFILib : Library {
    companion object {
        /**
         * The by lazy delegate defers Native.load until first access, so a library override
         * property must be set before any native call, including the first RustBuffer.alloc.
         */
        internal val INSTANCE: _UniFFILib by lazy {
            Native.load(findLibraryName(componentName = "logins"), _UniFFILib::class.java)
        }
    }

    /**
     * Every function below takes a RustCallStatus last; the caller must pass a new one per call
     * and check its code before trusting the returned value.
     */
    fun ffi_logins_4705_LoginStore_object_free(ptr: Pointer, status: RustCallStatus)

    fun logins_4705_LoginStore_new(path: RustBuffer.ByValue, status: RustCallStatus): Pointer

    fun logins_4705_LoginStore_add(ptr: Pointer, login: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue

    fun logins_4705_LoginStore_add_or_update(ptr: Pointer, login: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue

    /**
     * The result crosses as a Byte rather than a Boolean.
     */
    fun logins_4705_LoginStore_delete(ptr: Pointer, id: RustBuffer.ByValue, status: RustCallStatus): Byte

    fun logins_4705_LoginStore_find_login_to_update(ptr: Pointer, look: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue

    fun logins_4705_LoginStore_get(ptr: Pointer, id: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue

    fun logins_4705_LoginStore_get_by_base_domain(ptr: Pointer, baseDomain: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue

    fun logins_4705_LoginStore_import_multiple(ptr: Pointer, login: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue

    fun logins_4705_LoginStore_list(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue

    fun logins_4705_LoginStore_register_with_sync_manager(ptr: Pointer, status: RustCallStatus)

    fun logins_4705_LoginStore_reset(ptr: Pointer, status: RustCallStatus)

    /**
     * Argument order here is the order the native export takes; swapping two of these string
     * buffers would still bind, since they all share one type.
     */
    fun logins_4705_LoginStore_sync(
        ptr: Pointer,
        keyId: RustBuffer.ByValue,
        accessToken: RustBuffer.ByValue,
        syncKey: RustBuffer.ByValue,
        tokenserverUrl: RustBuffer.ByValue,
        localEncryptionKey: RustBuffer.ByValue,
        status: RustCallStatus,
    ): RustBuffer.ByValue

    fun logins_4705_LoginStore_touch(ptr: Pointer, id: RustBuffer.ByValue, status: RustCallStatus)

    fun logins_4705_LoginStore_update(ptr: Pointer, id: RustBuffer.ByValue, login: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue

    fun logins_4705_LoginStore_wipe(ptr: Pointer, status: RustCallStatus)

    fun logins_4705_LoginStore_wipe_local(ptr: Pointer, status: RustCallStatus)

    /** The buffers' memory lives on the native side. */
    fun ffi_logins_4705_rustbuffer_alloc(size: Int, status: RustCallStatus): RustBuffer.ByValue

    fun ffi_logins_4705_rustbuffer_from_bytes(bytes: ForeignBytes.ByValue, status: RustCallStatus): RustBuffer.ByValue

    fun ffi_logins_4705_rustbuffer_free(buf: RustBuffer.ByValue, status: RustCallStatus)

    fun ffi_logins_4705_rustbuffer_reserve(buf: RustBuffer.ByValue, additional: Int, status: RustCallStatus): RustBuffer.ByValue
}

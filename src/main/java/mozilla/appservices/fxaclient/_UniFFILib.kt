/*
 * Declares the account library's native functions for JNA, which binds each one by name when the
 * library loads. Account methods take the object Pointer first and RustCallStatus last, while new
 * and from_json return a fresh Pointer instead. Compound arguments and results cross as
 * RustBuffer.ByValue in the converters' byte format, and Booleans cross as a Byte. The ffi_
 * rustbuffer functions let the Kotlin side allocate, copy into, grow and free native buffers.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * The native account library. JNA binds these methods by name, so names, parameter order and
 * types must match the native exports exactly.
 */
internal interface _UniFFILib : Library {
    companion object {
        /**
         * Loading is lazy, so a missing library fails on the first native call rather than when
         * the class loads. findLibraryName lets a system property choose the library.
         */
        internal val INSTANCE: _UniFFILib by lazy {
            Native.load<_UniFFILib>(findLibraryName(componentName = "fxa_client"), _UniFFILib::class.java)
        }
    }

    /**
     * Releases the native account that ptr refers to; no call may use ptr after this.
     */
    fun ffi_fxa_client_9284_FirefoxAccount_object_free(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus
    ): Unit
    /**
     * Every method below writes its outcome into the trailing RustCallStatus. The returned value
     * is meaningful only when that status code is 0.
     */
    fun fxa_client_9284_FirefoxAccount_authorize_code_using_session_token(`ptr`: Pointer,
    `params`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    /**
     * params arrives as a buffer even though MetricsParams is nullable on the Kotlin side.
     */
    fun fxa_client_9284_FirefoxAccount_begin_oauth_flow(`ptr`: Pointer,
    `scopes`: RustBuffer.ByValue,
    `entrypoint`: RustBuffer.ByValue,
    `params`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    fun fxa_client_9284_FirefoxAccount_begin_pairing_flow(`ptr`: Pointer,
    `pairingUrl`: RustBuffer.ByValue,
    `scopes`: RustBuffer.ByValue,
    `entrypoint`: RustBuffer.ByValue,
    `params`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    /**
     * The returned buffer holds an AuthorizationInfo, which its converter reads as one Boolean
     * byte.
     */
    fun fxa_client_9284_FirefoxAccount_check_authorization_status(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    /**
     * Methods that return Unit report failure only through the status argument.
     */
    fun fxa_client_9284_FirefoxAccount_clear_access_token_cache(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus
    ): Unit
    fun fxa_client_9284_FirefoxAccount_clear_device_name(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus
    ): Unit
    /**
     * code and state are each lowered into their own buffer, so two buffers cross in this one
     * call.
     */
    fun fxa_client_9284_FirefoxAccount_complete_oauth_flow(`ptr`: Pointer,
    `code`: RustBuffer.ByValue,
    `state`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus
    ): Unit
    fun fxa_client_9284_FirefoxAccount_disconnect(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus
    ): Unit
    fun fxa_client_9284_FirefoxAccount_ensure_capabilities(`ptr`: Pointer,
    `supportedCapabilities`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus
    ): Unit
    /**
     * Takes serialized account data as a string buffer and returns a new account Pointer, like new
     * does.
     */
    fun fxa_client_9284_FirefoxAccount_from_json(`data`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus
    ): Pointer
    fun fxa_client_9284_FirefoxAccount_gather_telemetry(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    /**
     * ttl crosses as a RustBuffer, which lets the nullable Long be absent.
     */
    fun fxa_client_9284_FirefoxAccount_get_access_token(`ptr`: Pointer,
    `scope`: RustBuffer.ByValue,
    `ttl`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    fun fxa_client_9284_FirefoxAccount_get_attached_clients(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    fun fxa_client_9284_FirefoxAccount_get_connection_success_url(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    fun fxa_client_9284_FirefoxAccount_get_current_device_id(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    /**
     * ignoreCache is a Byte, the same one-byte form used for forceRefresh and reuseDevice.
     */
    fun fxa_client_9284_FirefoxAccount_get_devices(`ptr`: Pointer,
    `ignoreCache`: Byte,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    fun fxa_client_9284_FirefoxAccount_get_manage_account_url(`ptr`: Pointer,
    `entrypoint`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    fun fxa_client_9284_FirefoxAccount_get_manage_devices_url(`ptr`: Pointer,
    `entrypoint`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    fun fxa_client_9284_FirefoxAccount_get_pairing_authority_url(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    fun fxa_client_9284_FirefoxAccount_get_profile(`ptr`: Pointer,
    `forceRefresh`: Byte,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    fun fxa_client_9284_FirefoxAccount_get_session_token(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    fun fxa_client_9284_FirefoxAccount_get_token_server_endpoint_url(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    /**
     * Returns a sequence buffer of AccountEvent values, each tagged the way
     * FfiConverterTypeAccountEvent reads them.
     */
    fun fxa_client_9284_FirefoxAccount_handle_push_message(`ptr`: Pointer,
    `payload`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    fun fxa_client_9284_FirefoxAccount_handle_session_token_change(`ptr`: Pointer,
    `sessionToken`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus
    ): Unit
    /**
     * deviceType is an enum but still crosses as a buffer, and supportedCapabilities as a sequence
     * buffer.
     */
    fun fxa_client_9284_FirefoxAccount_initialize_device(`ptr`: Pointer,
    `name`: RustBuffer.ByValue,
    `deviceType`: RustBuffer.ByValue,
    `supportedCapabilities`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus
    ): Unit
    /**
     * Returns the MigrationState enum inside a buffer rather than as a scalar.
     */
    fun fxa_client_9284_FirefoxAccount_is_in_migration_state(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    /**
     * reuseDevice is the only Byte here; the three strings before it are each their own buffer.
     */
    fun fxa_client_9284_FirefoxAccount_migrate_from_session_token(`ptr`: Pointer,
    `sessionToken`: RustBuffer.ByValue,
    `kSync`: RustBuffer.ByValue,
    `kXcs`: RustBuffer.ByValue,
    `reuseDevice`: Byte,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    /**
     * Builds an account from four string buffers and returns its Pointer, which the methods above
     * take as ptr.
     */
    fun fxa_client_9284_FirefoxAccount_new(`contentUrl`: RustBuffer.ByValue,
    `clientId`: RustBuffer.ByValue,
    `redirectUri`: RustBuffer.ByValue,
    `tokenServerUrlOverride`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus
    ): Pointer
    /**
     * Returns a sequence buffer of IncomingDeviceCommand values in their converter's tagged
     * format.
     */
    fun fxa_client_9284_FirefoxAccount_poll_device_commands(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    fun fxa_client_9284_FirefoxAccount_retry_migrate_from_session_token(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    fun fxa_client_9284_FirefoxAccount_send_single_tab(`ptr`: Pointer,
    `targetDeviceId`: RustBuffer.ByValue,
    `title`: RustBuffer.ByValue,
    `url`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus
    ): Unit
    fun fxa_client_9284_FirefoxAccount_set_device_name(`ptr`: Pointer,
    `displayName`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus
    ): Unit
    /**
     * subscription holds the three strings of a DevicePushSubscription back to back.
     */
    fun fxa_client_9284_FirefoxAccount_set_push_subscription(`ptr`: Pointer,
    `subscription`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus
    ): Unit
    fun fxa_client_9284_FirefoxAccount_to_json(`ptr`: Pointer,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    /**
     * Allocates a native buffer of size bytes; RustBuffer.alloc throws if the result has null
     * data.
     */
    fun ffi_fxa_client_9284_rustbuffer_alloc(`size`: Int,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    /**
     * Copies the bytes that ForeignBytes points at into a new native buffer, and the JVM keeps its
     * source bytes.
     */
    fun ffi_fxa_client_9284_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
    /**
     * Each RustBuffer returned by a call above has to come here once, as liftFromRustBuffer and
     * FxaException's handler do.
     */
    fun ffi_fxa_client_9284_rustbuffer_free(`buf`: RustBuffer.ByValue,
    _uniffi_out_err: RustCallStatus
    ): Unit
    fun ffi_fxa_client_9284_rustbuffer_reserve(`buf`: RustBuffer.ByValue,
    `additional`: Int,
    _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
}

/*
 * Wraps a native account object held behind a JNA Pointer and exposes each of its operations as a
 * Kotlin method. Every instance method follows the same path: callWithPointer hands the native
 * pointer in as `it`, each argument is lowered through its FfiConverter, the matching
 * _UniFFILib.INSTANCE function is called with a trailing status argument, and any result is lifted
 * back into a Kotlin type. Calls wrapped in rustCallWithError pass FxaException.ErrorHandler, and
 * most of them declare FxaException and InternalException. The few wrapped in plain rustCall
 * declare an empty @Throws list. Instances come from the primary constructor, the four-argument
 * constructor or fromJson, and freeRustArcPtr releases the native side.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Pointer

/**
 * Takes ownership of an existing native pointer and passes it to FFIObject; the other constructor
 * and fromJson both end here once they have obtained a pointer.
 */
class FirefoxAccount(
    pointer: Pointer
) : FFIObject(pointer), FirefoxAccountInterface {
    
    /**
     * Delegates to the primary constructor with the pointer returned by the native new function.
     * tokenServerUrlOverride goes through FfiConverterOptionalString, so null is a valid input
     * distinct from an empty string. The other three strings are non-null Kotlin types. This path
     * uses rustCall with no error handler.
     */
    constructor(contentUrl: String, clientId: String, redirectUri: String, tokenServerUrlOverride: String?):
        this(
    
    rustCall() { status ->
    _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_new(FfiConverterString.lower(contentUrl), FfiConverterString.lower(clientId), FfiConverterString.lower(redirectUri), FfiConverterOptionalString.lower(tokenServerUrlOverride), status)
})
    

    
    @Throws(FxaException::class, InternalException::class)
    override fun authorizeCodeUsingSessionToken(params: AuthorizationParameters): String =
        callWithPointer {
    // `it` is the native pointer supplied by callWithPointer. The params object is lowered as a
    // whole by its own converter before the native call.
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_authorize_code_using_session_token(it, FfiConverterTypeAuthorizationParameters.lower(params), status)
}
        }.let {
            // The native call returns a raw FFI value; FfiConverterString.lift turns it into a
            // Kotlin String. Every String-returning method here ends with this same step.
            FfiConverterString.lift(it)
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun beginOauthFlow(scopes: List<String>, entrypoint: String, params: MetricsParams?): String =
        callWithPointer {
    // scopes is lowered as a sequence and params as an optional, so a null MetricsParams is passed
    // through rather than rejected on the Kotlin side.
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_begin_oauth_flow(it, FfiConverterSequenceString.lower(scopes), FfiConverterString.lower(entrypoint), FfiConverterOptionalTypeMetricsParams.lower(params), status)
}
        }.let {
            FfiConverterString.lift(it)
        }
    @Throws(FxaException::class, InternalException::class)
    override fun beginPairingFlow(pairingUrl: String, scopes: List<String>, entrypoint: String, params: MetricsParams?): String =
        callWithPointer {
    // Same argument handling as beginOauthFlow, with pairingUrl lowered as an extra leading
    // string.
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_begin_pairing_flow(it, FfiConverterString.lower(pairingUrl), FfiConverterSequenceString.lower(scopes), FfiConverterString.lower(entrypoint), FfiConverterOptionalTypeMetricsParams.lower(params), status)
}
        }.let {
            FfiConverterString.lift(it)
        }
    @Throws(FxaException::class, InternalException::class)
    override fun checkAuthorizationStatus(): AuthorizationInfo =
        callWithPointer {
    // Passes only the pointer, so the AuthorizationInfo it lifts is built entirely from native
    // state.
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_check_authorization_status(it, status)
}
        }.let {
            FfiConverterTypeAuthorizationInfo.lift(it)
        }
    @Throws()
    override fun clearAccessTokenCache() =
        callWithPointer {
    // One of the calls made through rustCall instead of rustCallWithError, matching its empty
    // @Throws list.
    rustCall() { status ->
    _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_clear_access_token_cache(it, status)
}
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun clearDeviceName() =
        callWithPointer {
    // No result is lifted. The method's type is whatever callWithPointer returns for this call.
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_clear_device_name(it, status)
}
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun completeOauthFlow(code: String, state: String) =
        callWithPointer {
    // code and state are lowered as two separate non-null strings; nothing is returned to Kotlin.
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_complete_oauth_flow(it, FfiConverterString.lower(code), FfiConverterString.lower(state), status)
}
        }
    
    @Throws()
    override fun disconnect() =
        callWithPointer {
    // Like clearAccessTokenCache, this goes through rustCall and declares no exceptions.
    rustCall() { status ->
    _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_disconnect(it, status)
}
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun ensureCapabilities(supportedCapabilities: List<DeviceCapability>) =
        callWithPointer {
    // supportedCapabilities is lowered as a sequence of DeviceCapability values; the same
    // converter is used by initializeDevice.
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_ensure_capabilities(it, FfiConverterSequenceTypeDeviceCapability.lower(supportedCapabilities), status)
}
        }
    
    override fun freeRustArcPtr() {
        // Unlike every other method, this passes this.pointer directly instead of going through
        // callWithPointer. Once the native free has run, the pointer no longer refers to a live
        // object, so no further calls should reach it.
        rustCall() { status ->
            _UniFFILib.INSTANCE.ffi_fxa_client_9284_FirefoxAccount_object_free(this.pointer, status)
        }
    }
    @Throws(FxaException::class, InternalException::class)
    override fun gatherTelemetry(): String =
        callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_gather_telemetry(it, status)
}
        }.let {
            FfiConverterString.lift(it)
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun getAccessToken(scope: String, ttl: Long?): AccessTokenInfo =
        callWithPointer {
    // ttl goes through FfiConverterOptionalLong, so null and 0L reach the native side as different
    // values. For example, getAccessToken(scope, null) lowers to an absent value, whereas
    // getAccessToken(scope, 0) lowers to a present zero.
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_get_access_token(it, FfiConverterString.lower(scope), FfiConverterOptionalLong.lower(ttl), status)
}
        }.let {
            FfiConverterTypeAccessTokenInfo.lift(it)
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun getAttachedClients(): List<AttachedClient> =
        callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_get_attached_clients(it, status)
}
        }.let {
            // The result is lifted with a sequence converter, so the caller receives a
            // List<AttachedClient> built element by element.
            FfiConverterSequenceTypeAttachedClient.lift(it)
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun getConnectionSuccessUrl(): String =
        callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_get_connection_success_url(it, status)
}
        }.let {
            FfiConverterString.lift(it)
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun getCurrentDeviceId(): String =
        callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_get_current_device_id(it, status)
}
        }.let {
            FfiConverterString.lift(it)
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun getDevices(ignoreCache: Boolean): List<Device> =
        callWithPointer {
    // ignoreCache is lowered as a Boolean and the device list is lifted by a sequence converter.
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_get_devices(it, FfiConverterBoolean.lower(ignoreCache), status)
}
        }.let {
            FfiConverterSequenceTypeDevice.lift(it)
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun getManageAccountUrl(entrypoint: String): String =
        callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_get_manage_account_url(it, FfiConverterString.lower(entrypoint), status)
}
        }.let {
            FfiConverterString.lift(it)
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun getManageDevicesUrl(entrypoint: String): String =
        callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_get_manage_devices_url(it, FfiConverterString.lower(entrypoint), status)
}
        }.let {
            FfiConverterString.lift(it)
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun getPairingAuthorityUrl(): String =
        callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_get_pairing_authority_url(it, status)
}
        }.let {
            FfiConverterString.lift(it)
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun getProfile(forceRefresh: Boolean): Profile =
        callWithPointer {
    // forceRefresh is lowered the same way as ignoreCache in getDevices; the lifted value is a
    // single Profile.
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_get_profile(it, FfiConverterBoolean.lower(forceRefresh), status)
}
        }.let {
            FfiConverterTypeProfile.lift(it)
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun getSessionToken(): String =
        callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_get_session_token(it, status)
}
        }.let {
            FfiConverterString.lift(it)
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun getTokenServerEndpointUrl(): String =
        callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_get_token_server_endpoint_url(it, status)
}
        }.let {
            FfiConverterString.lift(it)
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun handlePushMessage(payload: String): List<AccountEvent> =
        callWithPointer {
    // The payload string goes in unparsed, and the events come back as a lifted
    // List<AccountEvent>.
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_handle_push_message(it, FfiConverterString.lower(payload), status)
}
        }.let {
            FfiConverterSequenceTypeAccountEvent.lift(it)
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun handleSessionTokenChange(sessionToken: String) =
        callWithPointer {
    // The new token is handed straight to the native object and nothing is returned, so any effect
    // lives in native state.
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_handle_session_token_change(it, FfiConverterString.lower(sessionToken), status)
}
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun initializeDevice(name: String, deviceType: DeviceType, supportedCapabilities: List<DeviceCapability>) =
        callWithPointer {
    // deviceType has its own converter, while name is lowered as a plain string.
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_initialize_device(it, FfiConverterString.lower(name), FfiConverterTypeDeviceType.lower(deviceType), FfiConverterSequenceTypeDeviceCapability.lower(supportedCapabilities), status)
}
        }
    
    @Throws()
    override fun isInMigrationState(): MigrationState =
        callWithPointer {
    // Made through rustCall without an error handler, even though it lifts a MigrationState
    // result.
    rustCall() { status ->
    _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_is_in_migration_state(it, status)
}
        }.let {
            FfiConverterTypeMigrationState.lift(it)
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun migrateFromSessionToken(sessionToken: String, kSync: String, kXcs: String, reuseDevice: Boolean): FxAMigrationResult =
        callWithPointer {
    // Takes four values: sessionToken, kSync and kXcs as strings and reuseDevice as a Boolean. It
    // lifts an FxAMigrationResult, the same type returned by retryMigrateFromSessionToken.
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_migrate_from_session_token(it, FfiConverterString.lower(sessionToken), FfiConverterString.lower(kSync), FfiConverterString.lower(kXcs), FfiConverterBoolean.lower(reuseDevice), status)
}
        }.let {
            FfiConverterTypeFxAMigrationResult.lift(it)
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun pollDeviceCommands(): List<IncomingDeviceCommand> =
        callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_poll_device_commands(it, status)
}
        }.let {
            FfiConverterSequenceTypeIncomingDeviceCommand.lift(it)
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun retryMigrateFromSessionToken(): FxAMigrationResult =
        callWithPointer {
    // Passes only the pointer, so whatever the retry works from has to come from the native
    // object's own state, not from arguments.
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_retry_migrate_from_session_token(it, status)
}
        }.let {
            FfiConverterTypeFxAMigrationResult.lift(it)
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun sendSingleTab(targetDeviceId: String, title: String, url: String) =
        callWithPointer {
    // All three values are lowered as non-null strings. The call returns nothing to Kotlin.
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_send_single_tab(it, FfiConverterString.lower(targetDeviceId), FfiConverterString.lower(title), FfiConverterString.lower(url), status)
}
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun setDeviceName(displayName: String) =
        callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_set_device_name(it, FfiConverterString.lower(displayName), status)
}
        }
    
    @Throws(FxaException::class, InternalException::class)
    override fun setPushSubscription(subscription: DevicePushSubscription) =
        callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_set_push_subscription(it, FfiConverterTypeDevicePushSubscription.lower(subscription), status)
}
        }
    
    /**
     * Declares only FxaException, although it uses the same rustCallWithError path as the methods
     * that also declare InternalException.
     */
    @Throws(FxaException::class)
    override fun toJson(): String =
        callWithPointer {
    // The lifted string is the input that fromJson accepts to build a new instance.
    rustCallWithError(FxaException.ErrorHandler) { status -> _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_to_json(it, status)
}
        }.let {
            FfiConverterString.lift(it)
        }
    
    companion object {
        
    /**
     * Calls the native from_json with the lowered string, then wraps the returned pointer through
     * the primary constructor. Unlike the four-argument constructor, this path uses
     * rustCallWithError with FxaException.ErrorHandler.
     */
    fun fromJson(data: String): FirefoxAccount =
        FirefoxAccount(
    rustCallWithError(FxaException.ErrorHandler) { status ->
    _UniFFILib.INSTANCE.fxa_client_9284_FirefoxAccount_from_json(FfiConverterString.lower(data), status)
})
        
    }
    
}

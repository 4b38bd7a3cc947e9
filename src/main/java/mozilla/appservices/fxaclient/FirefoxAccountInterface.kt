/*
 * Lists every operation an account object offers. For each one, _UniFFILib has a native export
 * with a matching name, taking the same parameters in lowered form. The @Throws lists tell Java
 * callers which checked exceptions to expect. Most methods declare FxaException and
 * InternalException, three declare none, and toJson declares only FxaException.
 */
package mozilla.appservices.fxaclient

/**
 * The calls of an account (see FirefoxAccount).
 */
interface FirefoxAccountInterface {
    /**
     * params is lowered into one buffer holding clientId, scopes and state.
     */
    @Throws(FxaException::class, InternalException::class)
    fun authorizeCodeUsingSessionToken(params: AuthorizationParameters): String

    /**
     * params may be null, yet the native export still takes it as a buffer, just as it takes the
     * scopes list.
     */
    @Throws(FxaException::class, InternalException::class)
    fun beginOauthFlow(scopes: List<String>, entrypoint: String, params: MetricsParams?): String

    @Throws(FxaException::class, InternalException::class)
    fun beginPairingFlow(pairingUrl: String, scopes: List<String>, entrypoint: String, params: MetricsParams?): String

    @Throws(FxaException::class, InternalException::class)
    fun checkAuthorizationStatus(): AuthorizationInfo

    @Throws()
    fun clearAccessTokenCache()

    @Throws(FxaException::class, InternalException::class)
    fun clearDeviceName()

    /**
     * state must belong to a flow started by beginOauthFlow or beginPairingFlow; otherwise
     * FxaException.NoExistingAuthFlow is the error that describes it.
     */
    @Throws(FxaException::class, InternalException::class)
    fun completeOauthFlow(code: String, state: String)

    @Throws()
    fun disconnect()

    @Throws(FxaException::class, InternalException::class)
    fun ensureCapabilities(supportedCapabilities: List<DeviceCapability>)

    @Throws(FxaException::class, InternalException::class)
    fun gatherTelemetry(): String

    /**
     * ttl is nullable, so it crosses as a buffer rather than a raw Long.
     */
    @Throws(FxaException::class, InternalException::class)
    fun getAccessToken(scope: String, ttl: Long?): AccessTokenInfo

    @Throws(FxaException::class, InternalException::class)
    fun getAttachedClients(): List<AttachedClient>

    @Throws(FxaException::class, InternalException::class)
    fun getConnectionSuccessUrl(): String

    @Throws(FxaException::class, InternalException::class)
    fun getCurrentDeviceId(): String

    /**
     * ignoreCache crosses natively as a single Byte.
     */
    @Throws(FxaException::class, InternalException::class)
    fun getDevices(ignoreCache: Boolean): List<Device>

    @Throws(FxaException::class, InternalException::class)
    fun getManageAccountUrl(entrypoint: String): String

    @Throws(FxaException::class, InternalException::class)
    fun getManageDevicesUrl(entrypoint: String): String

    @Throws(FxaException::class, InternalException::class)
    fun getPairingAuthorityUrl(): String

    @Throws(FxaException::class, InternalException::class)
    fun getProfile(forceRefresh: Boolean): Profile

    @Throws(FxaException::class, InternalException::class)
    fun getSessionToken(): String

    @Throws(FxaException::class, InternalException::class)
    fun getTokenServerEndpointUrl(): String

    /**
     * Each returned event is one of the four AccountEvent variants that its converter reads.
     */
    @Throws(FxaException::class, InternalException::class)
    fun handlePushMessage(payload: String): List<AccountEvent>

    @Throws(FxaException::class, InternalException::class)
    fun handleSessionTokenChange(sessionToken: String)

    /**
     * deviceType crosses as a buffer, not a scalar, and supportedCapabilities as a sequence
     * buffer.
     */
    @Throws(FxaException::class, InternalException::class)
    fun initializeDevice(name: String, deviceType: DeviceType, supportedCapabilities: List<DeviceCapability>)

    @Throws()
    fun isInMigrationState(): MigrationState

    /**
     * reuseDevice becomes a Byte natively. The result's totalDuration is in milliseconds.
     */
    @Throws(FxaException::class, InternalException::class)
    fun migrateFromSessionToken(sessionToken: String, kSync: String, kXcs: String, reuseDevice: Boolean): FxAMigrationResult

    /**
     * Each command is a TabReceived, the only IncomingDeviceCommand variant.
     */
    @Throws(FxaException::class, InternalException::class)
    fun pollDeviceCommands(): List<IncomingDeviceCommand>

    @Throws(FxaException::class, InternalException::class)
    fun retryMigrateFromSessionToken(): FxAMigrationResult

    @Throws(FxaException::class, InternalException::class)
    fun sendSingleTab(targetDeviceId: String, title: String, url: String)

    @Throws(FxaException::class, InternalException::class)
    fun setDeviceName(displayName: String)

    @Throws(FxaException::class, InternalException::class)
    fun setPushSubscription(subscription: DevicePushSubscription)

    @Throws(FxaException::class)
    fun toJson(): String
}

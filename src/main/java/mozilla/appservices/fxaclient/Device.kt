package mozilla.appservices.fxaclient

/**
 * A device of the account; displayName is null once it has been cleared.
 */
data class Device(
    val id: String,
    val displayName: String?,
    val deviceType: DeviceType,
    val capabilities: List<DeviceCapability>,
    val pushSubscription: DevicePushSubscription?,
    val isCurrentDevice: Boolean,
)

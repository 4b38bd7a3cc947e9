package mozilla.appservices.fxaclient

/**
 * What a device can receive from the other devices.
 */
enum class DeviceCapability {
    SEND_TAB,
}

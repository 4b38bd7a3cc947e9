/*
 * Sealed, so a when over an AccountEvent can cover its four kinds without an else. ProfileUpdated
 * is a single object carrying no data.
 */
package mozilla.appservices.fxaclient

/**
 * What a push message tells the account.
 */
sealed class AccountEvent {
    data class CommandReceived(val command: IncomingDeviceCommand) : AccountEvent()

    object ProfileUpdated : AccountEvent()

    data class DeviceConnected(val deviceName: String) : AccountEvent()

    data class DeviceDisconnected(val deviceId: String, val isLocalDevice: Boolean) : AccountEvent()
}

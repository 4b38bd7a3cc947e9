package mozilla.appservices.fxaclient

/**
 * A command that another device of the account sent to this one.
 */
sealed class IncomingDeviceCommand {
    data class TabReceived(val senderId: String, val title: String, val url: String) : IncomingDeviceCommand()
}

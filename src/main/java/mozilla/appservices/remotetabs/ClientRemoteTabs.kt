package mozilla.appservices.remotetabs

/**
 * The open tabs of another client, as the last sync brought them.
 */
data class ClientRemoteTabs(
    val clientId: String,
    val remoteTabs: List<RemoteTabRecord>,
)

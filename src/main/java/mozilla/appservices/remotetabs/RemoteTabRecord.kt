package mozilla.appservices.remotetabs

/**
 * An open tab of a client; lastUsed in milliseconds since the epoch.
 */
data class RemoteTabRecord(
    val title: String,
    val url: String,
    val lastUsed: Long,
)

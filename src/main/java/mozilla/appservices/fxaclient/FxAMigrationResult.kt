package mozilla.appservices.fxaclient

/**
 * A finished migration; totalDuration in milliseconds.
 */
data class FxAMigrationResult(
    val totalDuration: Long,
)

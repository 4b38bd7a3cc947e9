package mozilla.appservices.fxaclient

/**
 * The migration from a session token that is pending, if any.
 */
enum class MigrationState {
    NONE,
    COPY_SESSION_TOKEN,
    REUSE_SESSION_TOKEN,
}

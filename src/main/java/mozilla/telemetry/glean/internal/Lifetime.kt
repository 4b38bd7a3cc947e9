package mozilla.telemetry.glean.internal

/**
 * How long a value is kept: until its ping is sent, while the app runs, or for the user.
 */
enum class Lifetime {
    PING,
    APPLICATION,
    USER,
}

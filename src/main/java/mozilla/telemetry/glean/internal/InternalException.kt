package mozilla.telemetry.glean.internal

/**
 * A native failure that the call does not declare, or a native panic.
 */
class InternalException(message: String) : Exception(message)

package mozilla.telemetry.glean.private

/**
 * The extra keys of events that take their extras as an [EventExtras] object: there are none.
 */
enum class NoExtraKeys

package mozilla.telemetry.glean.private

/**
 * An event's extras: [toExtraRecord] gives them by their snake_case keys, leaving out unset ones.
 */
interface EventExtras {
    fun toExtraRecord(): Map<String, String>
}

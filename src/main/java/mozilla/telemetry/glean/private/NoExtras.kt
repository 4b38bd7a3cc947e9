package mozilla.telemetry.glean.private

/**
 * The extras of an event that has none.
 */
class NoExtras : EventExtras {
    override fun toExtraRecord(): Map<String, String> = emptyMap()
}

package org.mozilla.experiments.nimbus.internal

/**
 * The ids that users may be bucketed by. dummy only keeps the record from being empty when no id
 * is known.
 */
data class AvailableRandomizationUnits(
    var clientId: String?,
    var dummy: Byte
)

/*
 * Holds one mutable unsigned 64-bit id value.
 */
package mozilla.telemetry.glean.internal

data class TimerId (
    var `id`: kotlin.ULong
)

/*
 * Converts TimeUnit for native calls, given all its values in declaration order.
 */
package mozilla.telemetry.glean.internal

object FfiConverterTypeTimeUnit : FfiConverterEnum<TimeUnit>(TimeUnit.values())

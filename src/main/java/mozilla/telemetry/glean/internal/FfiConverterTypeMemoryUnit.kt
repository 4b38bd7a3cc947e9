/*
 * Converts MemoryUnit for native calls, given all its values in declaration order.
 */
package mozilla.telemetry.glean.internal

object FfiConverterTypeMemoryUnit : FfiConverterEnum<MemoryUnit>(MemoryUnit.values())

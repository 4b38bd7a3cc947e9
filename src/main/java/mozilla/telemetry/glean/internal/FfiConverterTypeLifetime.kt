/*
 * Converts Lifetime for native calls, given all its values in declaration order.
 */
package mozilla.telemetry.glean.internal

object FfiConverterTypeLifetime : FfiConverterEnum<Lifetime>(Lifetime.values())

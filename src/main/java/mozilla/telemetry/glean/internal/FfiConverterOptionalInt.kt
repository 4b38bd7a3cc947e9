/*
 * Optional Int: a presence byte, then the value via FfiConverterInt.
 */
package mozilla.telemetry.glean.internal

object FfiConverterOptionalInt : FfiConverterOptional<Int>(FfiConverterInt)

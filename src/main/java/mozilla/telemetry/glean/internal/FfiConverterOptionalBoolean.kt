/*
 * Optional Boolean: a presence byte, then the value via FfiConverterBoolean.
 */
package mozilla.telemetry.glean.internal

object FfiConverterOptionalBoolean : FfiConverterOptional<Boolean>(FfiConverterBoolean)

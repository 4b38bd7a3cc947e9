/*
 * Optional Long: a presence byte, then the value via FfiConverterLong.
 */
package mozilla.telemetry.glean.internal

object FfiConverterOptionalLong : FfiConverterOptional<Long>(FfiConverterLong)

/*
 * Optional String: a presence byte, then the Int length and the UTF-8 bytes.
 */
package mozilla.telemetry.glean.internal

object FfiConverterOptionalString : FfiConverterOptional<String>(FfiConverterString)

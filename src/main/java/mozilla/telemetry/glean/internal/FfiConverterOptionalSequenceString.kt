/*
 * Optional string list: a presence byte, then the list via FfiConverterSequenceString.
 */
package mozilla.telemetry.glean.internal

object FfiConverterOptionalSequenceString : FfiConverterOptional<List<String>>(FfiConverterSequenceString)

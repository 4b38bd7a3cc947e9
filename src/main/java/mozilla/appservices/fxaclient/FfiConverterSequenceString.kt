/*
 * A List<String> is a count, then each string's length and UTF-8 bytes.
 */
package mozilla.appservices.fxaclient

object FfiConverterSequenceString : FfiConverterSequence<String>(FfiConverterString)

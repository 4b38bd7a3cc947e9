/*
 * A nullable String is a tag byte, then its length and UTF-8 bytes when present.
 */
package mozilla.appservices.fxaclient

object FfiConverterOptionalString : FfiConverterOptional<String>(FfiConverterString)

/*
 * A nullable Long is a tag byte, then 8 bytes when present.
 */
package mozilla.appservices.fxaclient

object FfiConverterOptionalLong : FfiConverterOptional<Long>(FfiConverterLong)

/*
 * Converts ErrorType for native calls, given all its values in declaration order.
 */
package mozilla.telemetry.glean.internal

object FfiConverterTypeErrorType : FfiConverterEnum<ErrorType>(ErrorType.values())

/*
 * Converts HistogramType for native calls, given all its values in declaration order.
 */
package mozilla.telemetry.glean.internal

object FfiConverterTypeHistogramType : FfiConverterEnum<HistogramType>(HistogramType.values())

/*
 * Converts CounterMetric objects for native calls, rebuilding them through the pointer
 * constructor.
 */
package mozilla.telemetry.glean.internal

object FfiConverterTypeCounterMetric : FfiConverterObject<CounterMetric>(::CounterMetric)

/*
 * Converts StringMetric objects for native calls, rebuilding them through the pointer constructor.
 */
package mozilla.telemetry.glean.internal

object FfiConverterTypeStringMetric : FfiConverterObject<StringMetric>(::StringMetric)

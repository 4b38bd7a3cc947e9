/*
 * Declares the native functions as JNA methods on one lazily loaded instance. The per-metric
 * functions come in groups. In each group, a _new function takes lowered arguments and returns the
 * Pointer that a wrapper class keeps, an object_free function releases it, and the other functions
 * take that pointer first. Composite values such as metadata, strings, enums, optionals and lists
 * cross as RustBuffer.ByValue, while plain numbers cross directly. Every function takes a
 * RustCallStatus last. JNA passes a Structure parameter by reference and reads it back after the
 * call, which is how rustCallWithError sees the code the native side set.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * The native Glean functions. JNA binds them by name: names, argument order and types match the
 * native exports.
 */
internal interface _UniFFILib : Library {
    companion object {
        /**
         * by lazy defers loading until the first call needs INSTANCE, and the default lazy mode
         * lets only one thread run the initializer. If loading throws, the next access tries
         * again.
         */
        internal val INSTANCE: _UniFFILib by lazy {
            // The library name comes from the uniffi.component.glean.libraryOverride system
            // property when it is set, otherwise from the default in findLibraryName. The property
            // therefore has to be set before the first native call. Native.load throws
            // UnsatisfiedLinkError if the library cannot be found.
            Native.load<_UniFFILib>(findLibraryName(componentName = "glean"), _UniFFILib::class.java)
        }
    }

    /**
     * Event group: allowedExtraKeys and the recorded extra map each cross as one serialized
     * buffer. test_get_value returns a buffer, not a pointer.
     */
    fun glean_1e69_EventMetric_new(meta: RustBuffer.ByValue, allowedExtraKeys: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Pointer
    fun ffi_glean_1e69_EventMetric_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus): Unit
    fun glean_1e69_EventMetric_record(ptr: Pointer, extra: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Unit
    fun glean_1e69_EventMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Int
    fun glean_1e69_EventMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    /**
     * Text group: set takes the value lowered into a buffer, and pingName and the returned value
     * are both buffers.
     */
    fun glean_1e69_TextMetric_new(meta: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Pointer
    fun ffi_glean_1e69_TextMetric_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus): Unit
    fun glean_1e69_TextMetric_set(ptr: Pointer, value: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Unit
    fun glean_1e69_TextMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Int
    fun glean_1e69_TextMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    /**
     * StringMetric calls this group. Its set lowers the String with FfiConverterString, and its
     * test_get_value lifts the result with FfiConverterOptionalString.
     */
    fun glean_1e69_StringMetric_new(meta: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Pointer
    fun ffi_glean_1e69_StringMetric_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus): Unit
    fun glean_1e69_StringMetric_set(ptr: Pointer, value: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Unit
    fun glean_1e69_StringMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Int
    fun glean_1e69_StringMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    /**
     * UuidMetric calls this group in the same way as the string group, with the value crossing as
     * a lowered String.
     */
    fun glean_1e69_UuidMetric_new(meta: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Pointer
    fun ffi_glean_1e69_UuidMetric_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus): Unit
    fun glean_1e69_UuidMetric_set(ptr: Pointer, value: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Unit
    fun glean_1e69_UuidMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Int
    fun glean_1e69_UuidMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    /**
     * Boolean group: the same shape as the string group except for how set takes its value.
     */
    fun glean_1e69_BooleanMetric_new(meta: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Pointer
    fun ffi_glean_1e69_BooleanMetric_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus): Unit
    /**
     * The Boolean crosses as a single Byte, not a buffer.
     */
    fun glean_1e69_BooleanMetric_set(ptr: Pointer, value: Byte, _uniffi_out_err: RustCallStatus): Unit
    fun glean_1e69_BooleanMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Int
    fun glean_1e69_BooleanMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    /**
     * QuantityMetric calls this group, and FfiConverterOptionalLong lifts the buffer from its
     * test_get_value.
     */
    fun glean_1e69_QuantityMetric_new(meta: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Pointer
    fun ffi_glean_1e69_QuantityMetric_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus): Unit
    /**
     * A quantity crosses as a plain 64-bit Long.
     */
    fun glean_1e69_QuantityMetric_set(ptr: Pointer, value: Long, _uniffi_out_err: RustCallStatus): Unit
    fun glean_1e69_QuantityMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Int
    fun glean_1e69_QuantityMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    fun glean_1e69_CounterMetric_new(meta: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Pointer
    fun ffi_glean_1e69_CounterMetric_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus): Unit
    /**
     * amount is a 32-bit Int, narrower than the Long used for quantities.
     */
    fun glean_1e69_CounterMetric_add(ptr: Pointer, amount: Int, _uniffi_out_err: RustCallStatus): Unit
    fun glean_1e69_CounterMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Int
    fun glean_1e69_CounterMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    /**
     * timeUnit crosses as a lowered enum buffer, as it also does in the timespan and timing
     * distribution groups.
     */
    fun glean_1e69_DatetimeMetric_new(meta: RustBuffer.ByValue, timeUnit: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Pointer
    fun ffi_glean_1e69_DatetimeMetric_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus): Unit
    /**
     * DatetimeMetricType passes nanoseconds since the epoch and the zone offset in seconds. For
     * example, a Date of 1000 ms in a +01:00 default zone gives epochNanos 1_000_000_000 and
     * offsetSeconds 3600.
     */
    fun glean_1e69_DatetimeMetric_set(ptr: Pointer, epochNanos: Long, offsetSeconds: Int, _uniffi_out_err: RustCallStatus): Unit
    fun glean_1e69_DatetimeMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Int
    fun glean_1e69_DatetimeMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    fun glean_1e69_TimespanMetric_new(meta: RustBuffer.ByValue, timeUnit: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Pointer
    fun ffi_glean_1e69_TimespanMetric_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus): Unit
    /**
     * start, stop and cancel take only the pointer and return nothing, so any running start is
     * held on the native side.
     */
    fun glean_1e69_TimespanMetric_start(ptr: Pointer, _uniffi_out_err: RustCallStatus): Unit
    fun glean_1e69_TimespanMetric_stop(ptr: Pointer, _uniffi_out_err: RustCallStatus): Unit
    fun glean_1e69_TimespanMetric_cancel(ptr: Pointer, _uniffi_out_err: RustCallStatus): Unit
    /**
     * set_raw_nanos takes an elapsed time in nanoseconds as a Long instead of measuring one.
     */
    fun glean_1e69_TimespanMetric_set_raw_nanos(ptr: Pointer, elapsedNanos: Long, _uniffi_out_err: RustCallStatus): Unit
    fun glean_1e69_TimespanMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Int
    fun glean_1e69_TimespanMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    /**
     * TimingDistributionMetric calls this group, and its constructor lowers the time unit with
     * FfiConverterTypeTimeUnit.
     */
    fun glean_1e69_TimingDistributionMetric_new(meta: RustBuffer.ByValue, timeUnit: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Pointer
    fun ffi_glean_1e69_TimingDistributionMetric_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus): Unit
    /**
     * start returns the timer id as a Long holding unsigned bits. FfiConverterTypeTimerId lifts
     * it, and stop_and_accumulate and cancel take it back lowered.
     */
    fun glean_1e69_TimingDistributionMetric_start(ptr: Pointer, _uniffi_out_err: RustCallStatus): Long
    fun glean_1e69_TimingDistributionMetric_stop_and_accumulate(ptr: Pointer, timerId: Long, _uniffi_out_err: RustCallStatus): Unit
    fun glean_1e69_TimingDistributionMetric_cancel(ptr: Pointer, timerId: Long, _uniffi_out_err: RustCallStatus): Unit
    fun glean_1e69_TimingDistributionMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Int
    fun glean_1e69_TimingDistributionMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    /**
     * memoryUnit crosses as a lowered enum buffer.
     */
    fun glean_1e69_MemoryDistributionMetric_new(meta: RustBuffer.ByValue, memoryUnit: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Pointer
    fun ffi_glean_1e69_MemoryDistributionMetric_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus): Unit
    /**
     * A single sample crosses as a plain Long.
     */
    fun glean_1e69_MemoryDistributionMetric_accumulate(ptr: Pointer, sample: Long, _uniffi_out_err: RustCallStatus): Unit
    /**
     * A list of samples crosses as one lowered buffer rather than element by element.
     */
    fun glean_1e69_MemoryDistributionMetric_accumulate_samples(ptr: Pointer, samples: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Unit
    fun glean_1e69_MemoryDistributionMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Int
    fun glean_1e69_MemoryDistributionMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    /**
     * The range bounds and bucket count cross as Longs, and the histogram type as a lowered enum
     * buffer.
     */
    fun glean_1e69_CustomDistributionMetric_new(meta: RustBuffer.ByValue, rangeMin: Long, rangeMax: Long, bucketCount: Long, histogramType: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Pointer
    fun ffi_glean_1e69_CustomDistributionMetric_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus): Unit
    fun glean_1e69_CustomDistributionMetric_accumulate_samples(ptr: Pointer, samples: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Unit
    fun glean_1e69_CustomDistributionMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Int
    fun glean_1e69_CustomDistributionMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    /**
     * The labeled groups have no test_get_value. Labels cross as one buffer holding an optional
     * list of strings.
     */
    fun glean_1e69_LabeledString_new(meta: RustBuffer.ByValue, labels: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Pointer
    fun ffi_glean_1e69_LabeledString_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus): Unit
    /**
     * get returns an object pointer for the per-label metric rather than a buffer.
     */
    fun glean_1e69_LabeledString_get(ptr: Pointer, label: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Pointer
    fun glean_1e69_LabeledString_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Int

    /**
     * LabeledCounter's constructor lowers its labels with FfiConverterOptionalSequenceString for
     * this call.
     */
    fun glean_1e69_LabeledCounter_new(meta: RustBuffer.ByValue, labels: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Pointer
    fun ffi_glean_1e69_LabeledCounter_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus): Unit
    /**
     * LabeledCounter lifts this pointer into a CounterMetric through
     * FfiConverterTypeCounterMetric.
     */
    fun glean_1e69_LabeledCounter_get(ptr: Pointer, label: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Pointer
    fun glean_1e69_LabeledCounter_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Int

    /**
     * Used by RustBuffer.alloc, which throws if the returned data pointer is null.
     */
    fun ffi_glean_1e69_rustbuffer_alloc(size: Int, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    /**
     * Takes JVM-owned bytes as ForeignBytes by value and returns a RustBuffer. The ForeignBytes
     * doc says the native side copies from them.
     */
    fun ffi_glean_1e69_rustbuffer_from_bytes(bytes: ForeignBytes.ByValue, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    /**
     * Used by RustBuffer.free, for example when NullCallStatusErrorHandler discards an error
     * buffer.
     */
    fun ffi_glean_1e69_rustbuffer_free(buf: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Unit

    /**
     * Takes a buffer by value and an Int count, and returns a RustBuffer by value.
     */
    fun ffi_glean_1e69_rustbuffer_reserve(buf: RustBuffer.ByValue, additional: Int, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue
}

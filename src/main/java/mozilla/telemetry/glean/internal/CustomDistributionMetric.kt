/*
 * Wraps a native custom distribution behind CustomDistributionMetricInterface. The constructor
 * lowers the metric data, the three Long settings and the histogram type, and keeps the native
 * pointer it gets back. accumulateSamples and the test reads each borrow that pointer through
 * callWithPointer for one rustCall, and their results come back as buffers that converters lift.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

/**
 * A custom distribution of the native side: bucketCount buckets from rangeMin to rangeMax.
 */
class CustomDistributionMetric(pointer: Pointer) : FFIObject(pointer), CustomDistributionMetricInterface {

    constructor(meta: CommonMetricData, rangeMin: Long, rangeMax: Long, bucketCount: Long, histogramType: HistogramType) :
        this(
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_CustomDistributionMetric_new(
                    FfiConverterTypeCommonMetricData.lower(meta),
                    FfiConverterLong.lower(rangeMin),
                    FfiConverterLong.lower(rangeMax),
                    FfiConverterLong.lower(bucketCount),
                    FfiConverterTypeHistogramType.lower(histogramType),
                    status,
                )
            }
        )

    /**
     * FFIObject runs this exactly when its counter reaches 0, after destroy and after the last
     * borrowing call.
     */
    override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.ffi_glean_1e69_CustomDistributionMetric_object_free(this.pointer, status)
        }
    }

    /**
     * All samples cross in one buffer lowered by FfiConverterSequenceLong, so any number of
     * samples takes a single native call.
     */
    override fun accumulateSamples(samples: List<Long>) =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_CustomDistributionMetric_accumulate_samples(it, FfiConverterSequenceLong.lower(samples), status)
            }
        }

    override fun testGetNumRecordedErrors(error: ErrorType): Int =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_CustomDistributionMetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(error), status)
            }
        }

    override fun testGetValue(pingName: String?): DistributionData? =
        callWithPointer {
            // pingName is lowered as an optional string, so null is sent as an absent value rather
            // than as an empty string.
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_CustomDistributionMetric_test_get_value(it, FfiConverterOptionalString.lower(pingName), status)
            }
        }.let {
            FfiConverterOptionalTypeDistributionData.lift(it)
        }
}

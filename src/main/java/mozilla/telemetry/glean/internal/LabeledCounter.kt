/*
 * Wraps a native labeled counter held by a Pointer. The secondary constructor asks the native side
 * to create one, and get hands out one CounterMetric per label. freeRustArcPtr releases the native
 * object. Every call goes through rustCall, so any nonzero status ends in an InternalException.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

/**
 * Counters by label, of the native side. A null labels list takes any label.
 */
class LabeledCounter(pointer: Pointer) : FFIObject(pointer), LabeledCounterInterface {

    /**
     * meta and the optional labels are each lowered into a buffer. The returned pointer then goes
     * to the primary constructor.
     */
    constructor(meta: CommonMetricData, labels: List<String>?) :
        this(
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_LabeledCounter_new(
                    FfiConverterTypeCommonMetricData.lower(meta),
                    FfiConverterOptionalSequenceString.lower(labels),
                    status,
                )
            }
        )

    override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.ffi_glean_1e69_LabeledCounter_object_free(this.pointer, status)
        }
    }

    /**
     * callWithPointer hands over the native pointer as it. The native get returns an object
     * pointer, which FfiConverterTypeCounterMetric lifts into a CounterMetric.
     */
    override fun get(label: String): CounterMetric =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_LabeledCounter_get(it, FfiConverterString.lower(label), status)
            }
        }.let {
            FfiConverterTypeCounterMetric.lift(it)
        }

    /**
     * The error kind crosses as a lowered enum buffer, and the count comes back as a plain Int.
     */
    override fun testGetNumRecordedErrors(error: ErrorType): Int =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_LabeledCounter_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(error), status)
            }
        }
}

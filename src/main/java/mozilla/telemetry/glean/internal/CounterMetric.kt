/*
 * Wraps a native counter behind CounterMetricInterface: the constructor lowers the metric data and
 * keeps the returned pointer, and add and the test reads each borrow it through callWithPointer
 * for a single rustCall.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

/**
 * A counter metric of the native side; a labeled counter's labels are CounterMetrics too.
 */
class CounterMetric(pointer: Pointer) : FFIObject(pointer), CounterMetricInterface {

    constructor(meta: CommonMetricData) :
        this(
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_CounterMetric_new(
                    FfiConverterTypeCommonMetricData.lower(meta),
                    status,
                )
            }
        )

    /**
     * FFIObject calls this once destroy has run and no call still holds the pointer; it releases
     * the native object.
     */
    override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.ffi_glean_1e69_CounterMetric_object_free(this.pointer, status)
        }
    }

    override fun add(amount: Int) =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_CounterMetric_add(it, FfiConverterInt.lower(amount), status)
            }
        }

    override fun testGetNumRecordedErrors(error: ErrorType): Int =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_CounterMetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(error), status)
            }
        }

    override fun testGetValue(pingName: String?): Int? =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_CounterMetric_test_get_value(it, FfiConverterOptionalString.lower(pingName), status)
            }
        }.let {
            // The result buffer holds a presence byte and then an Int, so an absent count lifts to
            // null.
            FfiConverterOptionalInt.lift(it)
        }
}

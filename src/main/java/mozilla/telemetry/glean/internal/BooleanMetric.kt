/*
 * Wraps a native boolean metric behind BooleanMetricInterface: the constructor lowers the metric
 * data into a buffer and keeps the native pointer it gets back, and each method borrows that
 * pointer through callWithPointer for a single rustCall. Results come back as buffers that
 * converters lift.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

/**
 * A boolean metric of the native side.
 */
class BooleanMetric(pointer: Pointer) : FFIObject(pointer), BooleanMetricInterface {

    constructor(meta: CommonMetricData) :
        this(
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_BooleanMetric_new(
                    FfiConverterTypeCommonMetricData.lower(meta),
                    status,
                )
            }
        )

    override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.ffi_glean_1e69_BooleanMetric_object_free(this.pointer, status)
        }
    }

    /**
     * callWithPointer holds the pointer for the whole call, so a destroy from another thread
     * defers the free until the call ends.
     */
    override fun set(value: Boolean) =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_BooleanMetric_set(it, FfiConverterBoolean.lower(value), status)
            }
        }

    override fun testGetNumRecordedErrors(error: ErrorType): Int =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_BooleanMetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(error), status)
            }
        }

    override fun testGetValue(pingName: String?): Boolean? =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_BooleanMetric_test_get_value(it, FfiConverterOptionalString.lower(pingName), status)
            }
        }.let {
            // An absent value lifts to null.
            FfiConverterOptionalBoolean.lift(it)
        }
}

/*
 * Wraps a native quantity metric held by a Pointer. The secondary constructor creates it from the
 * lowered CommonMetricData. Each other method passes that pointer, with converted arguments, to
 * the matching native function, and freeRustArcPtr releases it. rustCall turns any nonzero call
 * status into an InternalException.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

/**
 * A quantity metric of the native side.
 */
class QuantityMetric(pointer: Pointer) : FFIObject(pointer), QuantityMetricInterface {

    constructor(meta: CommonMetricData) :
        this(
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_QuantityMetric_new(
                    FfiConverterTypeCommonMetricData.lower(meta),
                    status,
                )
            }
        )

    override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.ffi_glean_1e69_QuantityMetric_object_free(this.pointer, status)
        }
    }

    /**
     * The native set takes a plain Long, so no buffer is built for the value.
     */
    override fun set(value: Long) =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_QuantityMetric_set(it, FfiConverterLong.lower(value), status)
            }
        }

    override fun testGetNumRecordedErrors(error: ErrorType): Int =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_QuantityMetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(error), status)
            }
        }

    /**
     * A null pingName is lowered as an absent optional. The returned buffer is lifted into Long?
     * by FfiConverterOptionalLong.
     */
    override fun testGetValue(pingName: String?): Long? =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_QuantityMetric_test_get_value(it, FfiConverterOptionalString.lower(pingName), status)
            }
        }.let {
            FfiConverterOptionalLong.lift(it)
        }
}

package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

/**
 * A UUID metric of the native side.
 */
class UuidMetric(pointer: Pointer) : FFIObject(pointer), UuidMetricInterface {

    constructor(meta: CommonMetricData) :
        this(
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_UuidMetric_new(
                    FfiConverterTypeCommonMetricData.lower(meta),
                    status,
                )
            }
        )

    override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.ffi_glean_1e69_UuidMetric_object_free(this.pointer, status)
        }
    }

    override fun set(value: String) =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_UuidMetric_set(it, FfiConverterString.lower(value), status)
            }
        }

    override fun testGetNumRecordedErrors(error: ErrorType): Int =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_UuidMetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(error), status)
            }
        }

    override fun testGetValue(pingName: String?): String? =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_UuidMetric_test_get_value(it, FfiConverterOptionalString.lower(pingName), status)
            }
        }.let {
            FfiConverterOptionalString.lift(it)
        }
}

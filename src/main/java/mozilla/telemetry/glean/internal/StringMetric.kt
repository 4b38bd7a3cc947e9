/*
 * Wraps a native string metric held by a Pointer. The secondary constructor creates it from the
 * lowered CommonMetricData. The other methods pass that pointer, with their arguments lowered, to
 * the matching native function, and freeRustArcPtr releases it. Labeled strings also hand out
 * instances of this class.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

/**
 * A string metric of the native side; a labeled string's labels are StringMetrics too.
 */
class StringMetric(pointer: Pointer) : FFIObject(pointer), StringMetricInterface {

    /**
     * The returned pointer goes to the primary constructor. A nonzero status throws before any
     * object is built.
     */
    constructor(meta: CommonMetricData) :
        this(
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_StringMetric_new(
                    FfiConverterTypeCommonMetricData.lower(meta),
                    status,
                )
            }
        )

    override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.ffi_glean_1e69_StringMetric_object_free(this.pointer, status)
        }
    }

    /**
     * The String is lowered into a buffer by FfiConverterString before the call.
     */
    override fun set(value: String) =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_StringMetric_set(it, FfiConverterString.lower(value), status)
            }
        }

    override fun testGetNumRecordedErrors(error: ErrorType): Int =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_StringMetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(error), status)
            }
        }

    /**
     * A null pingName crosses as an absent optional. The returned buffer is lifted into String? by
     * FfiConverterOptionalString.
     */
    override fun testGetValue(pingName: String?): String? =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_StringMetric_test_get_value(it, FfiConverterOptionalString.lower(pingName), status)
            }
        }.let {
            FfiConverterOptionalString.lift(it)
        }
}

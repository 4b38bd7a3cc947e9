/*
 * Wraps a native labeled string metric held behind a JNA pointer. The secondary constructor lowers
 * its arguments through FfiConverter objects into a native constructor call. Each method hands the
 * held pointer from callWithPointer, plus a status from rustCall, to a native function and lifts
 * the result back. freeRustArcPtr releases the native object through its own free function.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

class LabeledString(pointer: Pointer) : FFIObject(pointer), LabeledStringInterface {

    /**
     * A null labels list is accepted and is lowered as an absent optional sequence.
     */
    constructor(meta: CommonMetricData, labels: List<String>?) :
        this(
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_LabeledString_new(
                    FfiConverterTypeCommonMetricData.lower(meta), FfiConverterOptionalSequenceString.lower(labels), status
                )
            }
        )

    override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.ffi_glean_1e69_LabeledString_object_free(this.pointer, status)
        }
    }

    /**
     * The StringMetric comes from lifting the native return value.
     */
    override fun get(label: String): StringMetric {
        return callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_LabeledString_get(
                    it, FfiConverterString.lower(label), status
                )
            }
        }.let {
            FfiConverterTypeStringMetric.lift(it)
        }
    }

    override fun testGetNumRecordedErrors(error: ErrorType): Int {
        return callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_LabeledString_test_get_num_recorded_errors(
                    it, FfiConverterTypeErrorType.lower(error), status
                )
            }
        }.let {
            FfiConverterInt.lift(it)
        }
    }
}

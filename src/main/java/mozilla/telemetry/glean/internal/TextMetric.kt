/*
 * Wraps a native text metric behind a JNA Pointer. The second constructor asks the native library
 * to create the metric from CommonMetricData and passes the returned pointer to the first
 * constructor. Every method lowers its Kotlin arguments with an FfiConverter and calls the
 * matching _UniFFILib function inside rustCall, passing the object's pointer and a status slot.
 * Any result is then lifted back with a converter, and freeRustArcPtr releases the native side.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

class TextMetric: FFIObject, TextMetricInterface {
    constructor(pointer: Pointer) : super(pointer)

    constructor(`meta`: CommonMetricData) :
        this(
        rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_1e69_TextMetric_new(
            FfiConverterTypeCommonMetricData.lower(`meta`),
            _status)
}
    )

    /**
     * Releases the Rust-side reference held by this object.
     */
    override fun freeRustArcPtr() {
        // The !! throws NullPointerException if pointer is already null, before any native call is
        // made.
        rustCall() { status ->
            _UniFFILib.INSTANCE.ffi_glean_1e69_TextMetric_object_free(this.pointer!!, status)
        }
    }

    
    override fun `set`(`value`: kotlin.String)
        =
        callWithPointer {
    rustCall() { status -> _UniFFILib.INSTANCE.glean_1e69_TextMetric_set(
        it, 
        FfiConverterString.lower(`value`),
        status)
        }
    }
    
    override fun `testGetNumRecordedErrors`(`error`: ErrorType): kotlin.Int
        =
        callWithPointer {
    rustCall() { status -> _UniFFILib.INSTANCE.glean_1e69_TextMetric_test_get_num_recorded_errors(
        it, 
        FfiConverterTypeErrorType.lower(`error`),
        status)
        }
    }.let {
        FfiConverterInt.lift(it)
    }
    
    override fun `testGetValue`(`pingName`: kotlin.String?): kotlin.String?
        =
        callWithPointer {
    rustCall { status -> _UniFFILib.INSTANCE.glean_1e69_TextMetric_test_get_value(
        it, 
        FfiConverterOptionalString.lower(`pingName`),
        status)
        }
    }.let {
        FfiConverterOptionalString.lift(it)
    }

}

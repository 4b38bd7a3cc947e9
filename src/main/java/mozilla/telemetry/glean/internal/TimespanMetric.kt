/*
 * Wraps a native timespan metric behind a JNA Pointer, created from CommonMetricData plus the
 * TimeUnit handed to the native constructor. start, stop and cancel take no arguments and only
 * forward the pointer. setRawNanos passes a Long nanosecond count lowered by FfiConverterLong.
 * Each call runs through callWithPointer and rustCall with a status slot, and results come back
 * through FfiConverter objects.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

class TimespanMetric: FFIObject, TimespanMetricInterface {
    constructor(pointer: Pointer) : super(pointer)

    constructor(`meta`: CommonMetricData, `timeUnit`: TimeUnit) :
        this(
        rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_1e69_TimespanMetric_new(
            FfiConverterTypeCommonMetricData.lower(`meta`),
            FfiConverterTypeTimeUnit.lower(`timeUnit`),
            _status)
}
    )

    /**
     * Releases the Rust-side reference held by this object.
     */
    override fun freeRustArcPtr() {
        // Uses pointer!!, so a null pointer raises NullPointerException instead of reaching the
        // native free function.
        rustCall() { status ->
            _UniFFILib.INSTANCE.ffi_glean_1e69_TimespanMetric_object_free(this.pointer!!, status)
        }
    }

    
    override fun `cancel`()
        =
        callWithPointer {
    rustCall() { status -> _UniFFILib.INSTANCE.glean_1e69_TimespanMetric_cancel(
        it, 
        status)
        }
    }
    
    override fun `setRawNanos`(`elapsedNanos`: kotlin.Long)
        =
        callWithPointer {
    rustCall() { status -> _UniFFILib.INSTANCE.glean_1e69_TimespanMetric_set_raw_nanos(
        it, 
        FfiConverterLong.lower(`elapsedNanos`),
        status)
        }
    }
    
    override fun `start`()
        =
        callWithPointer {
    rustCall() { status -> _UniFFILib.INSTANCE.glean_1e69_TimespanMetric_start(
        it, 
        status)
        }
    }
    
    override fun `stop`()
        =
        callWithPointer {
    rustCall() { status -> _UniFFILib.INSTANCE.glean_1e69_TimespanMetric_stop(
        it, 
        status)
        }
    }
    
    override fun `testGetNumRecordedErrors`(`error`: ErrorType): kotlin.Int
        =
        callWithPointer {
    rustCall() { status -> _UniFFILib.INSTANCE.glean_1e69_TimespanMetric_test_get_num_recorded_errors(
        it, 
        FfiConverterTypeErrorType.lower(`error`),
        status)
        }
    }.let {
        FfiConverterInt.lift(it)
    }
    
    override fun `testGetValue`(`pingName`: kotlin.String?): kotlin.Long?
        =
        callWithPointer {
    rustCall { status -> _UniFFILib.INSTANCE.glean_1e69_TimespanMetric_test_get_value(
        it, 
        FfiConverterOptionalString.lower(`pingName`),
        status)
        }
    }.let {
        // pingName, null included, is lowered by FfiConverterOptionalString, and the native result
        // is lifted to a Long that may be null, as the return type allows.
        FfiConverterOptionalLong.lift(it)
    }

}

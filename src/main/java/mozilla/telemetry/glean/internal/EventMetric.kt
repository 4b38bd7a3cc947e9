/*
 * Wraps a native event metric so Kotlin code can record events and read back test data. The
 * secondary constructor builds the native object from the metric metadata and its allowed extra
 * keys. Each method runs its native call inside callWithPointer and rustCall: arguments are
 * converted with lower, and results are converted back with lift.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

public class EventMetric(
    pointer: Pointer
) : FFIObject(pointer), EventMetricInterface {
    constructor(`meta`: CommonMetricData, `allowedExtraKeys`: List<String>) :
        this(
            rustCall() { _status ->
                _UniFFILib.INSTANCE.glean_1e69_EventMetric_new(FfiConverterTypeCommonMetricData.lower(`meta`), FfiConverterSequenceString.lower(`allowedExtraKeys`), _status)
            })

    // Releases the Rust side of this object once the last call has finished.
    override fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.ffi_glean_1e69_EventMetric_object_free(this.pointer, status)
        }
    }

    /**
     * The extra map is lowered as-is. This method returns nothing, so it has no lift step.
     */
    override fun `record`(`extra`: Map<String, String>) =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.glean_1e69_EventMetric_record(it, FfiConverterMapStringString.lower(`extra`), _status)
            }
        }

    @Throws(InternalException::class)
    override fun `testGetNumRecordedErrors`(`error`: ErrorType): Int =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.glean_1e69_EventMetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(`error`), _status)
            }
        }.let {
            // The native count is a plain Int, so lifting returns it unchanged.
            FfiConverterInt.lift(it)
        }

    @Throws(InternalException::class)
    override fun `testGetValue`(`pingName`: String?): List<RecordedEvent>? =
        callWithPointer {
            rustCall() { _status ->
                _UniFFILib.INSTANCE.glean_1e69_EventMetric_test_get_value(it, FfiConverterOptionalString.lower(`pingName`), _status)
            }
        }.let {
            // Lifting gives null when the native side reports no value for the ping.
            FfiConverterOptionalSequenceTypeRecordedEvent.lift(it)
        }
}

/*
 * Wraps a native timing distribution held by a Pointer. start returns a TimerId, which must be
 * passed back to stopAndAccumulate or cancel on the same metric. The id crosses the boundary as a
 * Long holding the unsigned bits. testGetValue lifts the returned buffer into DistributionData?,
 * and freeRustArcPtr releases the native object.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

/**
 * A timing distribution of the native side; its samples are kept in its time unit.
 */
class TimingDistributionMetric(pointer: Pointer) : FFIObject(pointer), TimingDistributionMetricInterface {

    /**
     * The time unit is lowered into a buffer alongside meta, matching the native _new signature.
     */
    constructor(meta: CommonMetricData, timeUnit: TimeUnit) :
        this(
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_TimingDistributionMetric_new(
                    FfiConverterTypeCommonMetricData.lower(meta),
                    FfiConverterTypeTimeUnit.lower(timeUnit),
                    status,
                )
            }
        )

    override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.ffi_glean_1e69_TimingDistributionMetric_object_free(this.pointer, status)
        }
    }

    /**
     * Example: a native id whose bits read as Long -1 becomes TimerId(18446744073709551615u), and
     * lowering turns it back into -1, so no bit of the id is lost.
     */
    override fun start(): TimerId =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_TimingDistributionMetric_start(it, status)
            }
        }.let {
            FfiConverterTypeTimerId.lift(it)
        }

    /**
     * The id is lowered back to the same Long bits that start returned.
     */
    override fun stopAndAccumulate(timerId: TimerId) =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_TimingDistributionMetric_stop_and_accumulate(it, FfiConverterTypeTimerId.lower(timerId), status)
            }
        }

    /**
     * cancel takes the same id, lowered in the same way.
     */
    override fun cancel(timerId: TimerId) =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_TimingDistributionMetric_cancel(it, FfiConverterTypeTimerId.lower(timerId), status)
            }
        }

    override fun testGetNumRecordedErrors(error: ErrorType): Int =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_TimingDistributionMetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(error), status)
            }
        }

    /**
     * FfiConverterOptionalTypeDistributionData lifts the buffer into DistributionData? as an
     * optional.
     */
    override fun testGetValue(pingName: String?): DistributionData? =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_TimingDistributionMetric_test_get_value(it, FfiConverterOptionalString.lower(pingName), status)
            }
        }.let {
            FfiConverterOptionalTypeDistributionData.lift(it)
        }
}

/*
 * Wraps a native datetime metric behind DatetimeMetricInterface: the constructor lowers the metric
 * data and time unit and keeps the returned pointer, and set and the test reads each borrow it
 * through callWithPointer for one rustCall.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

/**
 * A datetime metric of the native side, cut to its time unit.
 */
class DatetimeMetric(pointer: Pointer) : FFIObject(pointer), DatetimeMetricInterface {

    constructor(meta: CommonMetricData, timeUnit: TimeUnit) :
        this(
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_DatetimeMetric_new(
                    FfiConverterTypeCommonMetricData.lower(meta),
                    FfiConverterTypeTimeUnit.lower(timeUnit),
                    status,
                )
            }
        )

    override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.ffi_glean_1e69_DatetimeMetric_object_free(this.pointer, status)
        }
    }

    /**
     * The instant and the offset cross separately; for example, 1.5 seconds past the epoch in
     * UTC+1 is epochNanos 1500000000 with offsetSeconds 3600.
     */
    override fun set(epochNanos: Long, offsetSeconds: Int) =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_DatetimeMetric_set(it, FfiConverterLong.lower(epochNanos), FfiConverterInt.lower(offsetSeconds), status)
            }
        }

    override fun testGetNumRecordedErrors(error: ErrorType): Int =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_DatetimeMetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(error), status)
            }
        }

    override fun testGetValue(pingName: String?): String? =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_DatetimeMetric_test_get_value(it, FfiConverterOptionalString.lower(pingName), status)
            }
        }.let {
            // The value crosses as an optional string buffer, so a missing value lifts to null and
            // a present one is returned as text.
            FfiConverterOptionalString.lift(it)
        }
}

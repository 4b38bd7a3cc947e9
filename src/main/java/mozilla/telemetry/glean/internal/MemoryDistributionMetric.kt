/*
 * Wraps a native memory distribution metric behind a JNA pointer, in the same pattern. Arguments
 * are lowered by FfiConverter objects, and each native function receives the held pointer from
 * callWithPointer and a status from rustCall. Samples are recorded one at a time or as a list. The
 * test methods read back error counts and the recorded distribution.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

class MemoryDistributionMetric(pointer: Pointer) : FFIObject(pointer), MemoryDistributionMetricInterface {

    /**
     * The memory unit is set at construction and sent to the native side with the metadata.
     */
    constructor(meta: CommonMetricData, memoryUnit: MemoryUnit) :
        this(
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_MemoryDistributionMetric_new(
                    FfiConverterTypeCommonMetricData.lower(meta), FfiConverterTypeMemoryUnit.lower(memoryUnit), status
                )
            }
        )

    override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.ffi_glean_1e69_MemoryDistributionMetric_object_free(this.pointer, status)
        }
    }

    override fun accumulate(sample: Long) =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_MemoryDistributionMetric_accumulate(
                    it, FfiConverterLong.lower(sample), status
                )
            }
        }

    /**
     * The whole list is lowered as one sequence and crosses to the native side in a single call.
     */
    override fun accumulateSamples(samples: List<Long>) =
        callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_MemoryDistributionMetric_accumulate_samples(
                    it, FfiConverterSequenceLong.lower(samples), status
                )
            }
        }

    override fun testGetNumRecordedErrors(error: ErrorType): Int {
        return callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_MemoryDistributionMetric_test_get_num_recorded_errors(
                    it, FfiConverterTypeErrorType.lower(error), status
                )
            }
        }.let {
            FfiConverterInt.lift(it)
        }
    }

    /**
     * A null pingName is lowered as an absent optional. The result is lifted through an optional
     * converter, so it can be null.
     */
    override fun testGetValue(pingName: String?): DistributionData? {
        return callWithPointer {
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_1e69_MemoryDistributionMetric_test_get_value(
                    it, FfiConverterOptionalString.lower(pingName), status
                )
            }
        }.let {
            FfiConverterOptionalTypeDistributionData.lift(it)
        }
    }
}

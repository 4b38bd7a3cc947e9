/*
 * Converts an AvailableExperiment to and from a ByteBuffer as five values in a fixed order: three
 * strings, the branches sequence, then the optional referenceBranch. read, allocationSize and
 * write all keep this order, because the values sit back to back in the buffer with no field
 * markers.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeAvailableExperiment: FfiConverterRustBuffer<AvailableExperiment> {
    override fun read(buf: ByteBuffer): AvailableExperiment {
        return AvailableExperiment(
            slug = FfiConverterString.read(buf),
            userFacingName = FfiConverterString.read(buf),
            userFacingDescription = FfiConverterString.read(buf),
            branches = FfiConverterSequenceTypeExperimentBranch.read(buf),
            referenceBranch = FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: AvailableExperiment) = (
            FfiConverterString.allocationSize(value.slug) +
            FfiConverterString.allocationSize(value.userFacingName) +
            FfiConverterString.allocationSize(value.userFacingDescription) +
            FfiConverterSequenceTypeExperimentBranch.allocationSize(value.branches) +
            FfiConverterOptionalString.allocationSize(value.referenceBranch)
    )

    override fun write(value: AvailableExperiment, buf: ByteBuffer) {
        FfiConverterString.write(value.slug, buf)
        FfiConverterString.write(value.userFacingName, buf)
        FfiConverterString.write(value.userFacingDescription, buf)
        // The whole branches list is handled by one converter call, placed after the three strings
        // and before referenceBranch. read takes it from the same point.
        FfiConverterSequenceTypeExperimentBranch.write(value.branches, buf)
        FfiConverterOptionalString.write(value.referenceBranch, buf)
    }
}

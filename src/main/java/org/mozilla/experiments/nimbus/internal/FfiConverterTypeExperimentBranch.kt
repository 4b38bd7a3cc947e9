/*
 * Encodes an ExperimentBranch as its length-prefixed slug, then its ratio as a four-byte Int. read
 * must take the fields in the same order that write puts them.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/**
 * The fields in order: slug, ratio.
 */
object FfiConverterTypeExperimentBranch : FfiConverterRustBuffer<ExperimentBranch> {
    override fun read(buf: ByteBuffer) = ExperimentBranch(
        slug = FfiConverterString.read(buf),
        ratio = buf.getInt(),
    )

    /**
     * Slug "control" reserves 4 + 21 + 4 = 29 bytes.
     */
    override fun allocationSize(value: ExperimentBranch) = FfiConverterString.allocationSize(value.slug) + 4

    override fun write(value: ExperimentBranch, buf: ByteBuffer) {
        FfiConverterString.write(value.slug, buf)
        buf.putInt(value.ratio)
    }
}

/*
 * Encodes a branch list as an Int count, then each branch through
 * FfiConverterTypeExperimentBranch, so read rebuilds the list in the same order.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/**
 * An Int count, then the items in order.
 */
object FfiConverterSequenceTypeExperimentBranch : FfiConverterRustBuffer<List<ExperimentBranch>> {
    override fun read(buf: ByteBuffer): List<ExperimentBranch> =
        List(buf.getInt()) { FfiConverterTypeExperimentBranch.read(buf) }

    /**
     * Branches with slugs "a" and "bb" reserve 4 + (7 + 4) + (10 + 4) = 29 bytes.
     */
    override fun allocationSize(value: List<ExperimentBranch>) =
        4 + value.sumOf { FfiConverterTypeExperimentBranch.allocationSize(it) }

    override fun write(value: List<ExperimentBranch>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeExperimentBranch.write(it, buf) }
    }
}

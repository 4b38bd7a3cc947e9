/*
 * Converts AvailableRandomizationUnits to and from a ByteBuffer as an optional clientId followed
 * by one byte for dummy, in that same order in read, allocationSize and write.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

object FfiConverterTypeAvailableRandomizationUnits: FfiConverterRustBuffer<AvailableRandomizationUnits> {
    override fun read(buf: ByteBuffer): AvailableRandomizationUnits {
        // clientId is read first, so the byte for dummy is taken from wherever the optional-string
        // read leaves buf's position.
        return AvailableRandomizationUnits(
            clientId = FfiConverterOptionalString.read(buf),
            dummy = FfiConverterByte.read(buf),
        )
    }

    override fun allocationSize(value: AvailableRandomizationUnits) = (
            FfiConverterOptionalString.allocationSize(value.clientId) +
            FfiConverterByte.allocationSize(value.dummy)
    )

    override fun write(value: AvailableRandomizationUnits, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.clientId, buf)
        FfiConverterByte.write(value.dummy, buf)
    }
}

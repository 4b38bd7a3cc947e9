/*
 * Sends a MatchReason as a 4-byte Int one above its ordinal.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

/**
 * An Int, 1 for the first reason.
 */
object FfiConverterTypeMatchReason : FfiConverterRustBuffer<MatchReason> {
    override fun read(buf: ByteBuffer) = try {
        // URL is read from 1 and BOOKMARK from 3; 0 or 4 fall out of range and end in the
        // RuntimeException below.
        MatchReason.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("No MatchReason for this value", e)
    }

    override fun allocationSize(value: MatchReason) = 4

    override fun write(value: MatchReason, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

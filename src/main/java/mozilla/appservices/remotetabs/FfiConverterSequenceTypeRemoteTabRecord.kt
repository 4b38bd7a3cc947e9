/*
 * Reads and writes a list of tab records as a count followed by each item, handing every item to
 * FfiConverterTypeRemoteTabRecord.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

/**
 * An Int count, then the items in order.
 */
object FfiConverterSequenceTypeRemoteTabRecord : FfiConverterRustBuffer<List<RemoteTabRecord>> {
    override fun read(buf: ByteBuffer): List<RemoteTabRecord> =
        List(buf.getInt()) { FfiConverterTypeRemoteTabRecord.read(buf) }

    override fun allocationSize(value: List<RemoteTabRecord>) =
        4 + value.sumOf { FfiConverterTypeRemoteTabRecord.allocationSize(it) }

    override fun write(value: List<RemoteTabRecord>, buf: ByteBuffer) {
        // The count goes first so read knows how many records follow.
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeRemoteTabRecord.write(it, buf) }
    }
}

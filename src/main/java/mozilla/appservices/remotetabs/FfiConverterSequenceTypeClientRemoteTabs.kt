/*
 * Reads and writes a list of client tab sets as a count followed by each item, handing every item
 * to FfiConverterTypeClientRemoteTabs.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

/**
 * An Int count, then the items in order.
 */
object FfiConverterSequenceTypeClientRemoteTabs : FfiConverterRustBuffer<List<ClientRemoteTabs>> {
    override fun read(buf: ByteBuffer): List<ClientRemoteTabs> =
        List(buf.getInt()) { FfiConverterTypeClientRemoteTabs.read(buf) }

    /**
     * An empty list takes just the 4 count bytes.
     */
    override fun allocationSize(value: List<ClientRemoteTabs>) =
        4 + value.sumOf { FfiConverterTypeClientRemoteTabs.allocationSize(it) }

    override fun write(value: List<ClientRemoteTabs>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeClientRemoteTabs.write(it, buf) }
    }
}

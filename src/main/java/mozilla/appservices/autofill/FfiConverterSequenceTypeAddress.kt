/*
 * Lowers and lifts a whole list of addresses as one buffer, each item handled by
 * FfiConverterTypeAddress in list order. An empty list is just its 4-byte zero count.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

/**
 * An Int count, then the items in order.
 */
object FfiConverterSequenceTypeAddress : FfiConverterRustBuffer<List<Address>> {
    override fun read(buf: ByteBuffer): List<Address> =
        List(buf.getInt()) { FfiConverterTypeAddress.read(buf) }

    override fun allocationSize(value: List<Address>) =
        4 + value.sumOf { FfiConverterTypeAddress.allocationSize(it) }

    override fun write(value: List<Address>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeAddress.write(it, buf) }
    }
}

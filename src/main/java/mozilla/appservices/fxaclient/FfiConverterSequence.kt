/*
 * Serves every list converter by handing each item to the item converter in list order. read
 * trusts the leading count, so an empty list is 4 bytes.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

/**
 * A sequence: an Int count, then the items in order.
 */
open class FfiConverterSequence<T>(private val item: FfiConverter<T, *>) : FfiConverterRustBuffer<List<T>> {
    override fun read(buf: ByteBuffer): List<T> = List(buf.getInt()) { item.read(buf) }

    override fun allocationSize(value: List<T>) = 4 + value.sumOf { item.allocationSize(it) }

    override fun write(value: List<T>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { item.write(it, buf) }
    }
}

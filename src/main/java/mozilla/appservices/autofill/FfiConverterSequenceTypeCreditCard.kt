/*
 * Lowers and lifts a whole list of cards as one buffer. read calls FfiConverterTypeCreditCard as
 * many times as the leading count says, so an empty list is only 4 bytes.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

/**
 * An Int count, then the items in order.
 */
object FfiConverterSequenceTypeCreditCard : FfiConverterRustBuffer<List<CreditCard>> {
    override fun read(buf: ByteBuffer): List<CreditCard> =
        List(buf.getInt()) { FfiConverterTypeCreditCard.read(buf) }

    override fun allocationSize(value: List<CreditCard>) =
        4 + value.sumOf { FfiConverterTypeCreditCard.allocationSize(it) }

    override fun write(value: List<CreditCard>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeCreditCard.write(it, buf) }
    }
}

/*
 * Lays out a CreditCard as four strings followed by four Longs. The card travels in this form
 * whole or inside a list.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

/**
 * The fields in order: guid, name, number, numberLast4, expMonth, expYear, timeLastUsed, timesUsed.
 */
object FfiConverterTypeCreditCard : FfiConverterRustBuffer<CreditCard> {
    /**
     * The arguments run top to bottom, so this order is the wire order. Swapping two lines would
     * hand one field's bytes to another.
     */
    override fun read(buf: ByteBuffer) = CreditCard(
        guid = FfiConverterString.read(buf),
        name = FfiConverterString.read(buf),
        number = FfiConverterString.read(buf),
        numberLast4 = FfiConverterString.read(buf),
        expMonth = buf.getLong(),
        expYear = buf.getLong(),
        timeLastUsed = buf.getLong(),
        timesUsed = buf.getLong(),
    )

    /**
     * 32 is the four Longs. Four empty strings add 16, so an all-empty card reserves 48 bytes.
     */
    override fun allocationSize(value: CreditCard) =
        listOf(value.guid, value.name, value.number, value.numberLast4).sumOf { FfiConverterString.allocationSize(it) } + 32

    override fun write(value: CreditCard, buf: ByteBuffer) {
        listOf(value.guid, value.name, value.number, value.numberLast4).forEach { FfiConverterString.write(it, buf) }
        listOf(value.expMonth, value.expYear, value.timeLastUsed, value.timesUsed).forEach { buf.putLong(it) }
    }
}

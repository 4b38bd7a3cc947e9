/*
 * Lays out a card's user-given fields as two strings and then two Longs. The number crosses here
 * in plain form.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

/**
 * The fields in order: name, number, expMonth, expYear.
 */
object FfiConverterTypeUpdatableCreditCardFields : FfiConverterRustBuffer<UpdatableCreditCardFields> {
    override fun read(buf: ByteBuffer) = UpdatableCreditCardFields(
        name = FfiConverterString.read(buf),
        number = FfiConverterString.read(buf),
        expMonth = buf.getLong(),
        expYear = buf.getLong(),
    )

    /**
     * 16 is for expMonth and expYear. For example, name "Ann" and a 16-digit number reserve 4+9,
     * plus 4+48, plus 16, giving 81 bytes.
     */
    override fun allocationSize(value: UpdatableCreditCardFields) =
        FfiConverterString.allocationSize(value.name) + FfiConverterString.allocationSize(value.number) + 16

    override fun write(value: UpdatableCreditCardFields, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.number, buf)
        buf.putLong(value.expMonth)
        buf.putLong(value.expYear)
    }
}

/*
 * Lays out the seven user-given address fields as consecutive strings with nothing between them.
 * FfiConverterTypeAddress embeds this same block after the guid.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

/**
 * The fields in order: name, streetAddress, city, postalCode, country, tel, email.
 */
object FfiConverterTypeUpdatableAddressFields : FfiConverterRustBuffer<UpdatableAddressFields> {
    /**
     * Arguments are evaluated in order, so these lines set the read order and must match strings
     * below.
     */
    override fun read(buf: ByteBuffer) = UpdatableAddressFields(
        name = FfiConverterString.read(buf),
        streetAddress = FfiConverterString.read(buf),
        city = FfiConverterString.read(buf),
        postalCode = FfiConverterString.read(buf),
        country = FfiConverterString.read(buf),
        tel = FfiConverterString.read(buf),
        email = FfiConverterString.read(buf),
    )

    /**
     * allocationSize and write share this list, so their field count and order cannot drift apart.
     * read has to list the same seven in the same order.
     */
    private fun strings(value: UpdatableAddressFields) = with(value) {
        listOf(name, streetAddress, city, postalCode, country, tel, email)
    }

    override fun allocationSize(value: UpdatableAddressFields) =
        strings(value).sumOf { FfiConverterString.allocationSize(it) }

    override fun write(value: UpdatableAddressFields, buf: ByteBuffer) {
        strings(value).forEach { FfiConverterString.write(it, buf) }
    }
}

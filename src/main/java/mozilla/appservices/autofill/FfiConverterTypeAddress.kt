/*
 * Puts an Address on the wire by reusing the UpdatableAddressFields converter for its seven user
 * fields, so that part of the layout is the same in both types. The guid goes before those fields
 * and the two Long counters after.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

/**
 * The fields in order: guid, then those of UpdatableAddressFields, then timeLastUsed, timesUsed.
 */
object FfiConverterTypeAddress : FfiConverterRustBuffer<Address> {
    override fun read(buf: ByteBuffer): Address {
        val guid = FfiConverterString.read(buf)
        val a = FfiConverterTypeUpdatableAddressFields.read(buf)
        // Arguments are evaluated in order, so timeLastUsed is read before timesUsed, matching
        // write.
        return Address(
            guid, a.name, a.streetAddress, a.city, a.postalCode, a.country, a.tel, a.email,
            timeLastUsed = buf.getLong(),
            timesUsed = buf.getLong(),
        )
    }

    private fun fields(value: Address) = with(value) {
        UpdatableAddressFields(name, streetAddress, city, postalCode, country, tel, email)
    }

    /**
     * The 16 covers the two Longs. For example, with every string empty this is 4 for the guid, 7
     * × 4 for the fields and 16, giving 48 bytes.
     */
    override fun allocationSize(value: Address) = FfiConverterString.allocationSize(value.guid) +
        FfiConverterTypeUpdatableAddressFields.allocationSize(fields(value)) + 16

    override fun write(value: Address, buf: ByteBuffer) {
        FfiConverterString.write(value.guid, buf)
        FfiConverterTypeUpdatableAddressFields.write(fields(value), buf)
        buf.putLong(value.timeLastUsed)
        buf.putLong(value.timesUsed)
    }
}

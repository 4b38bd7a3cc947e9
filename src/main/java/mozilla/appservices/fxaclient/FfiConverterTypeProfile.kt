/*
 * Lowers and lifts a Profile as a buffer that holds only its uid string.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

object FfiConverterTypeProfile : FfiConverterRustBuffer<Profile> {
    override fun read(buf: ByteBuffer) = Profile(FfiConverterString.read(buf))

    /**
     * A 10-character uid reserves 4 + 30 = 34 bytes, at least what write puts.
     */
    override fun allocationSize(value: Profile) = FfiConverterString.allocationSize(value.uid)

    override fun write(value: Profile, buf: ByteBuffer) {
        FfiConverterString.write(value.uid, buf)
    }
}

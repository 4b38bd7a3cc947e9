/*
 * Serializes AuthorizationInfo as its active flag alone, one Boolean byte, so allocationSize is a
 * constant 1.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

object FfiConverterTypeAuthorizationInfo : FfiConverterRustBuffer<AuthorizationInfo> {
    override fun read(buf: ByteBuffer) = AuthorizationInfo(FfiConverterBoolean.read(buf))

    override fun allocationSize(value: AuthorizationInfo) = 1

    override fun write(value: AuthorizationInfo, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.active, buf)
    }
}

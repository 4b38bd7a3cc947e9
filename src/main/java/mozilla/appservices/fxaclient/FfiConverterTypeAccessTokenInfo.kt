/*
 * Lays out an access token as two strings followed by the expiry Long. write and read must keep
 * this same order.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

/**
 * The fields in order: scope, token, expiresAt.
 */
object FfiConverterTypeAccessTokenInfo : FfiConverterRustBuffer<AccessTokenInfo> {
    override fun read(buf: ByteBuffer) = AccessTokenInfo(
        scope = FfiConverterString.read(buf),
        token = FfiConverterString.read(buf),
        expiresAt = buf.getLong(),
    )

    /**
     * 8 is for expiresAt. For example, scope "profile" (7 chars) and a 40-char token reserve 4+21,
     * plus 4+120, plus 8, giving 157 bytes.
     */
    override fun allocationSize(value: AccessTokenInfo) =
        FfiConverterString.allocationSize(value.scope) + FfiConverterString.allocationSize(value.token) + 8

    override fun write(value: AccessTokenInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.scope, buf)
        FfiConverterString.write(value.token, buf)
        buf.putLong(value.expiresAt)
    }
}

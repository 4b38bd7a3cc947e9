package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

/**
 * The fields in order: clientId, deviceId, isCurrentSession.
 */
object FfiConverterTypeAttachedClient : FfiConverterRustBuffer<AttachedClient> {
    override fun read(buf: ByteBuffer) = AttachedClient(
        clientId = FfiConverterString.read(buf),
        deviceId = FfiConverterOptionalString.read(buf),
        isCurrentSession = FfiConverterBoolean.read(buf),
    )

    /**
     * The trailing 1 is the Boolean byte for isCurrentSession.
     */
    override fun allocationSize(value: AttachedClient) =
        FfiConverterString.allocationSize(value.clientId) + FfiConverterOptionalString.allocationSize(value.deviceId) + 1

    override fun write(value: AttachedClient, buf: ByteBuffer) {
        FfiConverterString.write(value.clientId, buf)
        FfiConverterOptionalString.write(value.deviceId, buf)
        FfiConverterBoolean.write(value.isCurrentSession, buf)
    }
}

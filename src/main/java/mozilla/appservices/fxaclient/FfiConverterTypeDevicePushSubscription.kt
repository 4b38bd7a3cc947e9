/*
 * Serializes a push subscription as endpoint, publicKey and authKey: three strings back to back
 * with no tag. read, allocationSize and write must keep this order, or the two keys would be
 * swapped on the other side.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

/**
 * The fields in order: endpoint, publicKey, authKey.
 */
object FfiConverterTypeDevicePushSubscription : FfiConverterRustBuffer<DevicePushSubscription> {
    override fun read(buf: ByteBuffer) = DevicePushSubscription(
        endpoint = FfiConverterString.read(buf),
        publicKey = FfiConverterString.read(buf),
        authKey = FfiConverterString.read(buf),
    )

    /**
     * The sum of the three strings' encoded sizes.
     */
    override fun allocationSize(value: DevicePushSubscription) =
        FfiConverterString.allocationSize(value.endpoint) +
            FfiConverterString.allocationSize(value.publicKey) +
            FfiConverterString.allocationSize(value.authKey)

    override fun write(value: DevicePushSubscription, buf: ByteBuffer) {
        FfiConverterString.write(value.endpoint, buf)
        FfiConverterString.write(value.publicKey, buf)
        FfiConverterString.write(value.authKey, buf)
    }
}

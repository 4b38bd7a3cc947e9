/*
 * Serializes a Device as six fields back to back in a fixed order, handing each to a string,
 * optional, enum, sequence or Boolean converter. displayName and pushSubscription are nullable, so
 * they go through their optional converters. There is no tag or count for the struct itself. Any
 * reordering in read must be matched in allocationSize and write, or every field after the change
 * would be misread.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

/**
 * The fields in order: id, displayName, deviceType, capabilities, pushSubscription,
 * isCurrentDevice.
 */
object FfiConverterTypeDevice : FfiConverterRustBuffer<Device> {
    override fun read(buf: ByteBuffer) = Device(
        id = FfiConverterString.read(buf),
        displayName = FfiConverterOptionalString.read(buf),
        deviceType = FfiConverterTypeDeviceType.read(buf),
        capabilities = FfiConverterSequenceTypeDeviceCapability.read(buf),
        pushSubscription = FfiConverterOptionalTypeDevicePushSubscription.read(buf),
        isCurrentDevice = FfiConverterBoolean.read(buf),
    )

    /**
     * The final 1 is the Boolean byte for isCurrentDevice. Every other term comes from the same
     * converter that writes that field.
     */
    override fun allocationSize(value: Device) =
        FfiConverterString.allocationSize(value.id) +
            FfiConverterOptionalString.allocationSize(value.displayName) +
            FfiConverterTypeDeviceType.allocationSize(value.deviceType) +
            FfiConverterSequenceTypeDeviceCapability.allocationSize(value.capabilities) +
            FfiConverterOptionalTypeDevicePushSubscription.allocationSize(value.pushSubscription) + 1

    override fun write(value: Device, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterOptionalString.write(value.displayName, buf)
        FfiConverterTypeDeviceType.write(value.deviceType, buf)
        FfiConverterSequenceTypeDeviceCapability.write(value.capabilities, buf)
        FfiConverterOptionalTypeDevicePushSubscription.write(value.pushSubscription, buf)
        FfiConverterBoolean.write(value.isCurrentDevice, buf)
    }
}

/*
 * Converts AccountEvent values to and from RustBuffer bytes. Each value is a 4-byte variant tag
 * followed by that variant's fields, and each field is handled by its own converter. read,
 * allocationSize and write must agree on tags 1 to 4 and on field order, because read relies on
 * the tag alone to know which fields follow. ProfileUpdated carries no fields, so it is the tag
 * alone.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

/**
 * An Int variant (1 for CommandReceived, in declaration order), then that variant's fields.
 */
object FfiConverterTypeAccountEvent : FfiConverterRustBuffer<AccountEvent> {
    /**
     * An unknown tag throws rather than guessing, since the bytes after it could not be split into
     * fields.
     */
    override fun read(buf: ByteBuffer): AccountEvent = when (val variant = buf.getInt()) {
        1 -> AccountEvent.CommandReceived(FfiConverterTypeIncomingDeviceCommand.read(buf))
        2 -> AccountEvent.ProfileUpdated
        3 -> AccountEvent.DeviceConnected(FfiConverterString.read(buf))
        4 -> AccountEvent.DeviceDisconnected(FfiConverterString.read(buf), FfiConverterBoolean.read(buf))
        else -> throw RuntimeException("Invalid AccountEvent variant $variant")
    }

    /**
     * Example: DeviceDisconnected is 4 for the tag, plus the deviceId string's size, plus 1 for
     * the Boolean byte. ProfileUpdated is just 4.
     */
    override fun allocationSize(value: AccountEvent) = 4 + when (value) {
        is AccountEvent.CommandReceived -> FfiConverterTypeIncomingDeviceCommand.allocationSize(value.command)
        AccountEvent.ProfileUpdated -> 0
        is AccountEvent.DeviceConnected -> FfiConverterString.allocationSize(value.deviceName)
        is AccountEvent.DeviceDisconnected -> FfiConverterString.allocationSize(value.deviceId) + 1
    }

    override fun write(value: AccountEvent, buf: ByteBuffer) {
        when (value) {
            is AccountEvent.CommandReceived -> {
                buf.putInt(1)
                FfiConverterTypeIncomingDeviceCommand.write(value.command, buf)
            }
            AccountEvent.ProfileUpdated -> buf.putInt(2)
            is AccountEvent.DeviceConnected -> {
                buf.putInt(3)
                FfiConverterString.write(value.deviceName, buf)
            }
            is AccountEvent.DeviceDisconnected -> {
                buf.putInt(4)
                FfiConverterString.write(value.deviceId, buf)
                FfiConverterBoolean.write(value.isLocalDevice, buf)
            }
        }
    }
}

/*
 * Serializes IncomingDeviceCommand as a 4-byte tag followed by the variant's fields. Only
 * TabReceived exists, with tag 1, followed by senderId, title and url as strings.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

/**
 * An Int variant (1 for TabReceived), then its fields: senderId, title, url.
 */
object FfiConverterTypeIncomingDeviceCommand : FfiConverterRustBuffer<IncomingDeviceCommand> {
    override fun read(buf: ByteBuffer): IncomingDeviceCommand = when (val variant = buf.getInt()) {
        // Kotlin evaluates constructor arguments left to right, so the three reads take senderId,
        // title and url in the order write puts them.
        1 -> IncomingDeviceCommand.TabReceived(FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf))
        else -> throw RuntimeException("Invalid IncomingDeviceCommand variant $variant")
    }

    /**
     * Example: 4 bytes for the tag plus the encoded sizes of the three strings.
     */
    override fun allocationSize(value: IncomingDeviceCommand) = when (value) {
        is IncomingDeviceCommand.TabReceived -> 4 + listOf(value.senderId, value.title, value.url).sumOf { FfiConverterString.allocationSize(it) }
    }

    override fun write(value: IncomingDeviceCommand, buf: ByteBuffer) {
        when (value) {
            is IncomingDeviceCommand.TabReceived -> {
                buf.putInt(1)
                listOf(value.senderId, value.title, value.url).forEach { FfiConverterString.write(it, buf) }
            }
        }
    }
}

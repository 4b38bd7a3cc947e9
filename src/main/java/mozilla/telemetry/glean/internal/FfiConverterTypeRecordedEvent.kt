/*
 * Moves a RecordedEvent through a byte buffer: the timestamp as an 8-byte long, then category and
 * name as strings, then the extra map. Read, write and allocationSize must keep this same order,
 * or each later field lands at the wrong offset.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * The fields in order: timestamp, category, name, extra.
 */
object FfiConverterTypeRecordedEvent : FfiConverterRustBuffer<RecordedEvent> {
    override fun read(buf: ByteBuffer) = RecordedEvent(
        timestamp = buf.getLong(),
        category = FfiConverterString.read(buf),
        name = FfiConverterString.read(buf),
        extra = FfiConverterMapStringString.read(buf),
    )

    /**
     * The 8 is the timestamp long; each other field is sized by its own converter.
     */
    override fun allocationSize(value: RecordedEvent) =
        8 + FfiConverterString.allocationSize(value.category) + FfiConverterString.allocationSize(value.name) +
            FfiConverterMapStringString.allocationSize(value.extra)

    override fun write(value: RecordedEvent, buf: ByteBuffer) {
        buf.putLong(value.timestamp)
        FfiConverterString.write(value.category, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterMapStringString.write(value.extra, buf)
    }
}

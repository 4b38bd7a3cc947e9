/*
 * Converts a List<RecordedEvent> to and from a byte buffer, storing a 4-byte count and then each
 * event as FfiConverterTypeRecordedEvent lays it out.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

object FfiConverterSequenceTypeRecordedEvent: FfiConverterRustBuffer<List<RecordedEvent>> {
    override fun read(buf: ByteBuffer): List<RecordedEvent> {
        val len = buf.getInt()
        // Events are read one after another, so each read must leave buf at the start of the next
        // event.
        return List<RecordedEvent>(len) {
            FfiConverterTypeRecordedEvent.read(buf)
        }
    }

    override fun allocationSize(value: List<RecordedEvent>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeRecordedEvent.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RecordedEvent>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeRecordedEvent.write(it, buf)
        }
    }
}

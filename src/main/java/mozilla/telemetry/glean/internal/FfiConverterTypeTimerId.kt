package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * A timer id crosses as a Long holding its unsigned bits.
 */
object FfiConverterTypeTimerId : FfiConverter<TimerId, Long> {
    override fun lift(value: Long) = TimerId(value.toULong())

    override fun lower(value: TimerId) = value.id.toLong()

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: TimerId) = 8

    override fun write(value: TimerId, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

/**
 * Serializes a List<MatchReason> as a 4-byte Int count followed by each element in order,
 * delegating every element to FfiConverterTypeMatchReason.
 */
public object FfiConverterSequenceTypeMatchReason: FfiConverterRustBuffer<List<MatchReason>> {
    public override fun read(buf: ByteBuffer): List<MatchReason> {
        val len = buf.getInt()
        return List<MatchReason>(len) {
            FfiConverterTypeMatchReason.read(buf)
        }
    }

    public override fun allocationSize(value: List<MatchReason>): Int {
        // These 4 bytes cover the Int count that write puts with putInt and read takes with
        // getInt.
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeMatchReason.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    public override fun write(value: List<MatchReason>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeMatchReason.write(it, buf)
        }
    }
}

/*
 * Serializes a List<HistoryMetadata> as a 4-byte Int count followed by each element, delegating
 * every element to FfiConverterTypeHistoryMetadata, so read consumes exactly the layout write
 * emits.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeHistoryMetadata: FfiConverterRustBuffer<List<HistoryMetadata>> {
    public override fun read(buf: ByteBuffer): List<HistoryMetadata> {
        // This count decides how many element reads follow; a negative value makes the List
        // constructor throw.
        val len = buf.getInt()
        return List<HistoryMetadata>(len) {
            FfiConverterTypeHistoryMetadata.read(buf)
        }
    }

    public override fun allocationSize(value: List<HistoryMetadata>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeHistoryMetadata.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    public override fun write(value: List<HistoryMetadata>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeHistoryMetadata.write(it, buf)
        }
    }
}

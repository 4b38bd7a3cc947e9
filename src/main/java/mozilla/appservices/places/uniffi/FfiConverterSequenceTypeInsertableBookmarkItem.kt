/*
 * Serializes a List<InsertableBookmarkItem> to and from a ByteBuffer as a 4-byte Int count
 * followed by each element, which FfiConverterTypeInsertableBookmarkItem reads, sizes and writes.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeInsertableBookmarkItem: FfiConverterRustBuffer<List<InsertableBookmarkItem>> {
    public override fun read(buf: ByteBuffer): List<InsertableBookmarkItem> {
        val len = buf.getInt()
        return List<InsertableBookmarkItem>(len) {
            FfiConverterTypeInsertableBookmarkItem.read(buf)
        }
    }

    public override fun allocationSize(value: List<InsertableBookmarkItem>): Int {
        val sizeForLength = 4
        // Sizes are summed element by element rather than multiplied by a fixed width, so elements
        // of different encoded lengths are each counted.
        val sizeForItems = value.map { FfiConverterTypeInsertableBookmarkItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    public override fun write(value: List<InsertableBookmarkItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeInsertableBookmarkItem.write(it, buf)
        }
    }
}

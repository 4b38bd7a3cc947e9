/*
 * Serializes a List<BookmarkItem> to and from a ByteBuffer as a 4-byte Int count followed by each
 * element in order, and FfiConverterTypeBookmarkItem encodes each element.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeBookmarkItem: FfiConverterRustBuffer<List<BookmarkItem>> {
    public override fun read(buf: ByteBuffer): List<BookmarkItem> {
        val len = buf.getInt()
        return List<BookmarkItem>(len) {
            FfiConverterTypeBookmarkItem.read(buf)
        }
    }

    public override fun allocationSize(value: List<BookmarkItem>): Int {
        val sizeForLength = 4
        // An empty list sums to 0, so the result is just the 4-byte count prefix.
        val sizeForItems = value.map { FfiConverterTypeBookmarkItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    public override fun write(value: List<BookmarkItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeBookmarkItem.write(it, buf)
        }
    }
}

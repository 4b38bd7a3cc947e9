/*
 * Lays an InsertableBookmarkItem out in a buffer and back as three length-prefixed UTF-8 strings,
 * parentGuid, title and url; read must match write's order or the fields shift.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

/**
 * The fields in order: parentGuid, title, url.
 */
object FfiConverterTypeInsertableBookmarkItem : FfiConverterRustBuffer<InsertableBookmarkItem> {
    override fun read(buf: ByteBuffer) = InsertableBookmarkItem(
        parentGuid = FfiConverterString.read(buf),
        title = FfiConverterString.read(buf),
        url = FfiConverterString.read(buf),
    )

    /**
     * The result is 12 bytes plus 3 per char regardless of the encoded length, since write may use
     * fewer bytes.
     */
    override fun allocationSize(value: InsertableBookmarkItem) =
        FfiConverterString.allocationSize(value.parentGuid) + FfiConverterString.allocationSize(value.title) +
            FfiConverterString.allocationSize(value.url)

    override fun write(value: InsertableBookmarkItem, buf: ByteBuffer) {
        FfiConverterString.write(value.parentGuid, buf)
        FfiConverterString.write(value.title, buf)
        FfiConverterString.write(value.url, buf)
    }
}

/*
 * Lays a BookmarkItem out in a buffer and back as three length-prefixed UTF-8 strings, guid, title
 * and url, which read takes in the order write puts them.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

/**
 * The fields in order: guid, title, url.
 */
object FfiConverterTypeBookmarkItem : FfiConverterRustBuffer<BookmarkItem> {
    override fun read(buf: ByteBuffer) = BookmarkItem(
        guid = FfiConverterString.read(buf),
        title = FfiConverterString.read(buf),
        url = FfiConverterString.read(buf),
    )

    /**
     * Reserves 12 bytes plus 3 per char; a 12-char guid alone takes 40 bytes.
     */
    override fun allocationSize(value: BookmarkItem) =
        FfiConverterString.allocationSize(value.guid) + FfiConverterString.allocationSize(value.title) +
            FfiConverterString.allocationSize(value.url)

    override fun write(value: BookmarkItem, buf: ByteBuffer) {
        FfiConverterString.write(value.guid, buf)
        FfiConverterString.write(value.title, buf)
        FfiConverterString.write(value.url, buf)
    }
}

/*
 * Checks that each generated list converter lowers a list into a RustBuffer and lifts an equal
 * list back, and that an empty list is encoded as nothing but its element count.
 */
package mozilla.appservices.places.uniffi

import org.junit.Assert.assertEquals
import org.junit.Test

class PlacesListsTest {
    /**
     * Lowering then lifting shows any mismatch in field order, string encoding or element count as
     * an unequal list.
     */
    private fun <T> roundTrip(converter: FfiConverterRustBuffer<List<T>>, list: List<T>) {
        val buf = converter.lower(list)
        assertEquals(list, converter.lift(buf))
    }

    @Test
    fun `each list converter carries its list across the FFI and back`() {
        // The samples include non-ASCII text, empty strings, a negative double, zero and large
        // longs, and several enum values.
        roundTrip(
            FfiConverterSequenceTypeBookmarkItem,
            listOf(BookmarkItem("bm1", "Ünï title", "https://a.example/"), BookmarkItem("bm2", "", "https://b.example/")),
        )
        roundTrip(FfiConverterSequenceTypeGuid, listOf("guid-1", "", "gü-3"))
        roundTrip(
            FfiConverterSequenceTypeHistoryHighlight,
            listOf(HistoryHighlight("https://a.example/", "A", 0.75), HistoryHighlight("https://b.example/", "B", -1.5)),
        )
        roundTrip(
            FfiConverterSequenceTypeHistoryMetadata,
            listOf(HistoryMetadata("https://a.example/", "A", 12_000), HistoryMetadata("https://b.example/", "日本", 0)),
        )
        roundTrip(
            FfiConverterSequenceTypeHistoryVisitInfo,
            listOf(HistoryVisitInfo("https://a.example/", "A", 1_700_000_000_123), HistoryVisitInfo("https://b.example/", "B", 1)),
        )
        roundTrip(
            FfiConverterSequenceTypeInsertableBookmarkItem,
            listOf(InsertableBookmarkItem("menu", "A", "https://a.example/"), InsertableBookmarkItem("toolbar", "B", "https://b.example/")),
        )
        roundTrip(FfiConverterSequenceTypeMatchReason, listOf(MatchReason.TITLE, MatchReason.URL, MatchReason.BOOKMARK))
    }

    @Test
    fun `an empty list crosses as a zero count`() {
        val buf = FfiConverterSequenceTypeHistoryVisitInfo.lower(emptyList())
        // Four bytes hold the Int count, and no element bytes follow when the count is 0.
        assertEquals(4, buf.len)
        assertEquals(0, buf.asByteBuffer()!!.getInt())
        assertEquals(emptyList<HistoryVisitInfo>(), FfiConverterSequenceTypeHistoryVisitInfo.lift(buf))
    }
}

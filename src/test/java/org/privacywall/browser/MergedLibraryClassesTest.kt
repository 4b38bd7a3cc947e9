/*
 * Plain JUnit checks, without Robolectric, of merged library classes: TransitionValuesMaps'
 * four-provider constructor and its a(), room's query interceptor statement with its
 * CallbackRunnable, the same CallbackRunnable given an HLS callback, and the bit packing of
 * zzf.ProcessResult.
 */
package org.privacywall.browser

import androidx.room.CallbackRunnable
import androidx.room.QueryInterceptorStatement
import androidx.transition.TransitionValuesMaps
import com.google.android.gms.internal.stats.zzf
import com.google.android.play.core.assetpacks.bb
import com.google.android.play.core.assetpacks.bz
import com.google.android.play.core.assetpacks.cp
import com.google.android.play.core.internal.cn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mozilla.thirdparty.com.google.android.exoplayer2.source.hls.HlsMediaPeriod
import org.mozilla.thirdparty.com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper

class MergedLibraryClassesTest {
    @Test
    fun `a() reads the first and third providers and wraps the second and fourth lazily`() {
        val calls = IntArray(4)
        val values = listOf(bb(), "second", bz(), "fourth")
        // Each provider counts its calls in calls[i] before returning values[i], so the test can
        // see which ones were read eagerly.
        val providers = (0..3).map { i -> cn { calls[i]++; values[i] } }
        val combined = TransitionValuesMaps(providers[0], providers[1], providers[2], providers[3]).a() as cp
        assertSame(values[0], combined.a)
        assertSame(values[2], combined.c)
        // So far only the first and third providers have been asked; the second and fourth are
        // asked when their cj's a() is first called below.
        assertEquals(listOf(1, 0, 1, 0), calls.toList())
        assertEquals("second", combined.b.a())
        assertEquals("fourth", combined.d.a())
    }

    @Test
    fun `an executed statement's query callback gets its SQL and bound arguments`() {
        val queued = mutableListOf<Runnable>()
        var seen: Pair<String, List<Any?>>? = null
        // The executor is queued::add, so execute only queues the work, and the callback runs when
        // the test runs the queued item.
        val statement = QueryInterceptorStatement("UPDATE t SET a = ? WHERE b = ?", { sql, args -> seen = sql to args.toList() }, queued::add)
        // Indexes count from 1, so these two binds give the argument list ["x", 7L].
        statement.bindString(1, "x")
        statement.bindLong(2, 7L)
        statement.execute()
        assertTrue(queued.single() is CallbackRunnable)
        assertEquals(null, seen)
        queued.single().run()
        assertEquals("UPDATE t SET a = ? WHERE b = ?" to listOf("x", 7L), seen)
    }

    @Test
    fun `the HLS callback runnable tells its period it is prepared`() {
        val period = HlsMediaPeriod()
        CallbackRunnable(period).run()
        assertTrue(period.isPrepared)
        // Given a callback that is not an HlsMediaPeriod, run fails with a ClassCastException.
        assertThrows(ClassCastException::class.java) { CallbackRunnable(HlsSampleStreamWrapper.Callback {}).run() }
    }

    @Test
    fun `ProcessResult packs the two flags into bits 0 and 1`() {
        // The first flag sets bit 0 (value 1) and the second sets bit 1 (value 2), so both
        // together give 3.
        assertEquals(0, zzf.ProcessResult(false, false))
        assertEquals(1, zzf.ProcessResult(true, false))
        assertEquals(2, zzf.ProcessResult(false, true))
        assertEquals(3, zzf.ProcessResult(true, true))
    }
}

/*
 * Exercises, under Robolectric, classes the app merges in from libraries: the multi-select bar's
 * view binding through TransitionValuesMaps.bind, the empty maps from TransitionValuesMaps'
 * no-argument constructor, and the sign-in callbacks binder zad with its coordinator subclass
 * zact. The binder tests go through send, which writes a parcel as an AIDL proxy would and reports
 * whether transact handled it, how much data it left unread, and the reply. The zact test expects
 * the response to arrive only once the main looper is idled, not during transact.
 */
package org.privacywall.browser

import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.transition.TransitionValuesMaps
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.zact
import com.google.android.gms.signin.internal.zaa
import com.google.android.gms.signin.internal.zad
import com.google.android.gms.signin.internal.zag
import com.google.android.gms.signin.internal.zak
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MergedLibraryAndroidTest {
    @Test
    fun `bind finds the multi-select bar's buttons and names a missing one`() {
        val bar = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.tabstray_multiselect_items, null) as ViewGroup
        val binding = TransitionValuesMaps.bind(bar)
        // The binding's four fields hold the root, then the collect, menu and share buttons, in
        // that order.
        assertSame(bar, binding.mViewValues)
        assertSame(bar.findViewById(R.id.collect_multi_select), binding.mNameValues)
        assertSame(bar.findViewById(R.id.menu_multi_select), binding.mIdValues)
        assertSame(bar.findViewById(R.id.share_multi_select), binding.mItemIdValues)

        // With the menu button removed, bind must fail with a NullPointerException that names the
        // missing view by its full resource name.
        bar.removeView(bar.findViewById(R.id.menu_multi_select))
        val error = assertThrows(NullPointerException::class.java) { TransitionValuesMaps.bind(bar) }
        assertEquals("Missing required view with ID: org.privacywall.browser:id/menu_multi_select", error.message)
    }

    @Test
    fun `the no-argument constructor makes empty maps`() {
        val maps = TransitionValuesMaps()
        assertTrue((maps.mViewValues as ArrayMap<*, *>).isEmpty())
        assertTrue((maps.mNameValues as ArrayMap<*, *>).isEmpty())
        assertEquals(0, (maps.mIdValues as SparseArray<*>).size())
        assertEquals(0, (maps.mItemIdValues as LongSparseArray<*>).size())
    }

    // Sends the items as AIDL does; gives whether it was handled, the bytes left unread and the reply.
    private fun send(binder: zad, code: Int, vararg items: Parcelable, token: String = zad.DESCRIPTOR): Triple<Boolean, Int, Parcel> {
        val data = Parcel.obtain()
        // The descriptor goes first; the wrong-token case below expects the binder to answer a
        // mismatched one with a SecurityException in the reply.
        data.writeInterfaceToken(token)
        // writeTypedObject writes a non-zero marker int and then the object, as an AIDL proxy
        // writes a nullable parcelable.
        items.forEach { data.writeTypedObject(it, 0) }
        val reply = Parcel.obtain()
        val handled = binder.transact(code, data, reply, 0)
        // Rewinds the reply so the caller's readException starts at its beginning.
        reply.setDataPosition(0)
        // dataAvail is what transact left unread, so 0 means the binder consumed every item sent.
        return Triple(handled, data.dataAvail(), reply)
    }

    @Test
    fun `the sign-in binder reads each code's results and answers`() {
        // Each code maps to what it carries: code 3 a ConnectionResult and a zaa, codes 4 and 6 a
        // Status, code 7 a Status and an account, code 9 a zag.
        mapOf(
            3 to arrayOf(ConnectionResult(0), zaa(1)),
            4 to arrayOf(Status(0)),
            6 to arrayOf(Status(16)),
            7 to arrayOf(Status(0), GoogleSignInAccount("a@example.org")),
            9 to arrayOf(zag(2)),
        ).forEach { (code, items) ->
            val (handled, unread, reply) = send(zad(), code, *items)
            assertTrue(handled)
            assertEquals("code $code leaves nothing unread", 0, unread)
            // readException throws if the binder wrote an exception into the reply, so getting
            // past it means the call succeeded.
            reply.readException()
        }
        // Code 5 is not one the binder handles, so transact returns false.
        assertFalse(send(zad(), 5).first)
        val wrongToken = send(zad(), 4, Status(0), token = "other").third
        assertThrows(SecurityException::class.java) { wrongToken.readException() }
    }

    @Test
    fun `code 8 posts the sign-in response to the coordinator's handler`() {
        val coordinator = zact(Handler(Looper.getMainLooper()))
        // Code 8 carries one zak; transact reports it handled, yet the response is only posted to
        // the handler, so it stays null until the main looper runs.
        assertTrue(send(coordinator, 8, zak(4)).first)
        assertNull(coordinator.response)
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, the posted work has handed over the zak sent with status code 4.
        assertEquals(4, coordinator.response.statusCode)
    }
}

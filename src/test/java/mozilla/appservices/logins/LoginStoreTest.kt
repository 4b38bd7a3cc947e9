/*
 * Exercises LoginStore against JSON files in a temporary folder: adding, reading, updating,
 * deleting and importing logins whose secrets are encrypted under a caller-given key, and syncing
 * two stores through a folder named by a file URL. Stores come from newStore, so one built with an
 * earlier file name reads what was saved there. Passwords are only checked through passwordOf,
 * which decrypts a matching login with the given key, and failures are checked against the
 * LoginsStorageException subtypes.
 */
package mozilla.appservices.logins

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class LoginStoreTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val key = "local key"
    private val ann = LoginEntry("https://Example.com/login?next=1", "ann", "hunter2")

    private fun newStore(name: String = "logins.json") = LoginStore(tmp.root.resolve(name).path)

    /**
     * Matches on the entry's origin and username only, so callers pass a throwaway password such
     * as x; null when nothing matches.
     */
    private fun LoginStore.passwordOf(entry: LoginEntry, key: String = this@LoginStoreTest.key) =
        findLoginToUpdate(entry, key)?.password

    @Test
    fun `saves, reads, lists, updates, touches and deletes logins`() {
        val store = newStore()
        val a = store.add(ann, key)
        assertEquals("https://example.com", a.origin)
        // The stored login holds its secrets encrypted, so the plaintext password is not in
        // secFields.
        assertFalse(a.secFields.contains("hunter2"))
        assertEquals(a, store.get(a.id))
        val b = store.add(LoginEntry("https://other.org", "bob", "pw1"), key)
        assertEquals(setOf(a, b), store.list().toSet())

        store.touch(a.id)
        // A new login starts with timesUsed at 1, as the lookup in the next test shows, so one
        // touch gives 2.
        assertEquals(2L, store.get(a.id)!!.timesUsed)
        assertEquals(b.id, store.update(b.id, LoginEntry("https://other.org", "bob", "pw2"), key).id)
        assertEquals("pw2", store.passwordOf(LoginEntry("https://other.org", "bob", "x")))
        // An entry with the origin and username of b's login updates it in place and keeps b's id;
        // carl's entry below has no match and adds a third login.
        assertEquals(b.id, store.addOrUpdate(LoginEntry("https://other.org", "bob", "pw3"), key).id)
        assertEquals("pw3", store.passwordOf(LoginEntry("https://other.org", "bob", "x")))
        store.addOrUpdate(LoginEntry("https://other.org", "carl", "pw"), key)
        assertEquals(3, store.list().size)

        assertTrue(store.delete(a.id))
        assertFalse(store.delete(a.id))
        assertNull(store.get(a.id))
        // The logins are kept at the path.
        store.destroy()
        // The reopened store finds b and carl, the two logins left after a was deleted.
        assertEquals(2, newStore().list().size)
    }

    @Test
    fun `finds the login to update, lists by base domain and imports`() {
        val store = newStore()
        val a = store.add(ann, key)
        val found = store.findLoginToUpdate(LoginEntry("https://example.com", "ann", "new"), key)!!
        assertEquals(Login(a.id, "https://example.com", "ann", "hunter2", 1, a.timeLastUsed), found)
        assertNull(store.findLoginToUpdate(LoginEntry("https://example.com", "bob", "new"), key))

        // Rows are checked one by one: row 0 is imported with its own id and counters, row 1 lacks
        // a scheme, and row 2 repeats ann's origin and username; failures are reported by index
        // next to the imported count.
        val result = store.importMultiple(
            listOf(
                Login("imported", "https://mail.example.com", "cat", "pw", 5, 1000),
                Login("", "mail.example.com", "dan", "pw", 0, 0),
                Login("", "https://example.com", "ann", "pw", 0, 0),
            ),
            key,
        )
        assertEquals(
            """{"failed":[{"error":"invalid origin: \"mail.example.com\"","index":1},""" +
                """{"error":"a login for https://example.com with this username exists","index":2}],"imported":1}""",
            result,
        )
        assertEquals(5L to 1000L, store.get("imported")!!.let { it.timesUsed to it.timeLastUsed })
        store.add(LoginEntry("https://notexample.com", "eve", "pw"), key)
        // The base domain takes in mail.example.com but not notexample.com, which only ends in the
        // same letters.
        assertEquals(setOf(a.id, "imported"), store.getByBaseDomain("example.com").map { it.id }.toSet())
    }

    @Test
    fun `two stores sync through one folder`() {
        val folder = tmp.root.resolve("server")
        val (a, b) = newStore("a.json") to newStore("b.json")
        // Both stores share one folder, each keeping its own local key, passed as the last
        // argument.
        fun LoginStore.sync(key: String) = sync("kid", "token", "sync key", "file://$folder", key)
        val id = a.add(ann, "key a").id

        assertEquals("""{"downloaded":0,"uploaded":1}""", a.sync("key a"))
        // b downloads a's login and keeps it under key b, which is why the password decrypts with
        // key b below.
        assertEquals("""{"downloaded":1,"uploaded":0}""", b.sync("key b"))
        assertEquals("hunter2", b.passwordOf(ann, "key b"))
        // No file written to the folder holds the plaintext password.
        assertFalse(folder.walk().filter { it.isFile }.any { it.readText().contains("hunter2") })

        b.update(id, ann.copy(password = "changed"), "key b")
        assertEquals("""{"downloaded":0,"uploaded":1}""", b.sync("key b"))
        assertEquals("""{"downloaded":1,"uploaded":0}""", a.sync("key a"))
        assertEquals("changed", a.passwordOf(ann, "key a"))

        a.reset()
        assertEquals("""{"downloaded":0,"uploaded":1}""", a.sync("key a"))
        // a's sync pushes the wipe to the folder, and b's next sync drops its copy.
        a.wipe()
        a.sync("key a")
        b.sync("key b")
        assertEquals(emptyList<EncryptedLogin>(), b.list())

        // A local wipe forgets the key and the logins; the folder still holds them.
        b.add(ann, "key b")
        b.sync("key b")
        b.wipeLocal()
        assertEquals(emptyList<EncryptedLogin>(), b.list())
        // With the old key gone, a new key is taken and the logins come back from the folder
        // readable under it.
        b.sync("new key")
        assertEquals("hunter2", b.passwordOf(ann, "new key"))
    }

    @Test
    fun `one login saved on two devices becomes one after both sync`() {
        val folder = tmp.root.resolve("server")
        val (a, b) = newStore("a.json") to newStore("b.json")
        fun LoginStore.sync() = sync("kid", "token", "sync key", "file://$folder", key)
        a.add(ann, key)
        // The pause gives b's copy a later time than a's, and it is the one both stores keep.
        Thread.sleep(5)
        val newer = b.add(ann.copy(password = "newer"), key).id
        repeat(2) {
            a.sync()
            b.sync()
        }
        for (store in listOf(a, b)) {
            assertEquals(listOf(newer), store.list().map { it.id })
            // Would throw NoSuchLoginException if the kept id were missing on either store.
            store.update(newer, ann.copy(password = "again"), key)
        }
    }

    @Test
    fun `invalid entries, duplicates and missing logins fail`() {
        val store = newStore()
        val id = store.add(ann, key).id
        val bob = store.add(LoginEntry("https://example.com", "bob", "pw"), key).id
        // Refused in order: no scheme, no host, an empty password, and a second login with ann's
        // origin and username.
        for (bad in listOf(ann.copy(origin = "example.com"), ann.copy(origin = "https://"), ann.copy(password = ""), ann)) {
            assertThrows(LoginsStorageException.InvalidLoginException::class.java) { store.add(bad, key) }
        }
        // Giving bob's login ann's username would make a duplicate.
        assertThrows(LoginsStorageException.InvalidLoginException::class.java) { store.update(bob, ann, key) }
        assertThrows(LoginsStorageException.NoSuchLoginException::class.java) { store.update("nope", ann, key) }
        assertThrows(LoginsStorageException.NoSuchLoginException::class.java) { store.touch("nope") }
        assertEquals(listOf(id, bob).sorted(), store.list().map { it.id }.sorted())
    }

    @Test
    fun `a wrong key fails`() {
        val store = newStore()
        store.add(ann, key)
        val other = LoginEntry("https://other.org", "bob", "pw")
        // Once a login is stored under one key, add, lookup and sync with another key all fail and
        // the stored login stays.
        assertThrows(LoginsStorageException.WrongKeyException::class.java) { store.add(other, "wrong") }
        assertThrows(LoginsStorageException.WrongKeyException::class.java) { store.findLoginToUpdate(ann, "wrong") }
        val folder = tmp.root.resolve("server").path
        assertThrows(LoginsStorageException.WrongKeyException::class.java) { store.sync("k", "t", "s", folder, "wrong") }
        assertEquals(1, store.list().size)
    }

    @Test
    fun `a destroyed store refuses calls`() {
        val store = newStore()
        store.destroy()
        assertThrows(IllegalStateException::class.java) { store.list() }
        assertThrows(IllegalStateException::class.java) { store.add(ann, key) }
    }
}

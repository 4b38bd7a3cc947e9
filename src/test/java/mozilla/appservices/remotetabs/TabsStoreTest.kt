/*
 * Syncs two TabsStore instances through a shared folder, checking the JSON counts each sync
 * returns and the remote tabs each store lists, then checks reset and the exceptions raised for
 * storage that can't be used.
 */
package mozilla.appservices.remotetabs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class TabsStoreTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val tabA = RemoteTabRecord("Ä title", "https://a.example/", 1_700_000_000_123)
    private val tabsB = listOf(
        RemoteTabRecord("B one", "https://b.example/1", 2),
        RemoteTabRecord("", "https://b.example/2", 3),
    )

    /**
     * The last argument is the client id under which the other store lists these tabs; the folder
     * may be given as a file URL or a plain path.
     */
    private fun TabsStore.syncAs(id: String, folder: String) = sync("kid", "token", "key", folder, id)

    @Test
    fun `two stores sync through one folder and list each other's tabs`() {
        val folder = tmp.root.resolve("server")
        val a = TabsStore(tmp.root.resolve("a.json").path)
        val b = TabsStore(tmp.root.resolve("b.json").path)
        a.setLocalTabs(listOf(tabA))
        b.setLocalTabs(tabsB)

        assertEquals("""{"clients":0,"downloaded":0,"uploaded":1}""", a.syncAs("device-a", "file://$folder"))
        // b sees a as one client, downloads a's one tab and uploads its own two; a then downloads
        // those two and uploads its one tab again.
        assertEquals("""{"clients":1,"downloaded":1,"uploaded":2}""", b.syncAs("device-b", folder.path))
        assertEquals("""{"clients":1,"downloaded":2,"uploaded":1}""", a.syncAs("device-a", folder.path))

        // getAll lists only the other clients, not the store's own tabs.
        assertEquals(listOf(ClientRemoteTabs("device-b", tabsB)), a.getAll())
        assertEquals(listOf(ClientRemoteTabs("device-a", listOf(tabA))), b.getAll())
        // The state is kept at the path.
        a.destroy()
        assertEquals(listOf(ClientRemoteTabs("device-b", tabsB)), TabsStore(tmp.root.resolve("a.json").path).getAll())
    }

    @Test
    fun `reset forgets synced tabs and the next sync starts over`() {
        val folder = tmp.root.resolve("server").path
        val a = TabsStore(tmp.root.resolve("a.json").path)
        TabsStore(tmp.root.resolve("b.json").path).apply { setLocalTabs(tabsB); syncAs("b", folder) }
        a.syncAs("a", folder)
        // With nothing new in the folder and no local tabs set, the second sync moves no tabs.
        assertEquals("""{"clients":1,"downloaded":0,"uploaded":0}""", a.syncAs("a", folder))

        a.reset()
        assertEquals(emptyList<ClientRemoteTabs>(), a.getAll())
        assertEquals("""{"clients":1,"downloaded":2,"uploaded":0}""", a.syncAs("a", folder))
        assertEquals(listOf(ClientRemoteTabs("b", tabsB)), a.getAll())
    }

    @Test
    fun `storage that can't be used fails with TabsException`() {
        val file = tmp.newFile("not-a-folder")
        val store = TabsStore(tmp.root.resolve("a.json").path)
        assertThrows(TabsException.SyncException::class.java) { store.syncAs("a", file.path) }
        // Both a file in place of a folder and an https URL fail the sync.
        assertThrows(TabsException.SyncException::class.java) { store.syncAs("a", "https://sync.example/") }

        // The store path here is a folder, so writing the state fails.
        val unwritable = TabsStore(tmp.newFolder("a-folder").path)
        assertThrows(TabsException.StoreException::class.java) { unwritable.reset() }
    }
}

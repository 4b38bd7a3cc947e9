/*
 * Tests a Firefox account client against the content URL in content. It covers OAuth and pairing
 * flows, code authorization between devices, access-token caching, JSON persistence, devices and
 * sending tabs, derived URLs and session-token migration. stateOf pulls the state parameter out of
 * a flow URL, and migrated signs an account in directly, so most tests skip the OAuth round trip.
 */
package mozilla.appservices.fxaclient

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.UUID

class FirefoxAccountTest {
    private val content = "https://accounts.test"

    /**
     * The account gets the content URL with a trailing slash, yet the expected URLs have none
     * after content, so the account must not double the slash.
     */
    private fun account(tokenServer: String? = null) = FirefoxAccount("$content/", "client1", "app://redirect", tokenServer)

    /**
     * The state is the hex run after state= in a flow URL. The !! makes a URL without one fail the
     * test with NullPointerException.
     */
    private fun stateOf(url: String) = Regex("[?&]state=([0-9a-f]+)").find(url)!!.groupValues[1]

    /** Signed in through a migration; accounts migrated with one kSync are one account. */
    private fun migrated(kSync: String, reuse: Boolean = true) =
        account().apply { migrateFromSessionToken("ab12", kSync, "cd34", reuse) }

    /**
     * Gives 32 hex digits from a random UUID without its dashes, so each call yields an unrelated
     * kSync.
     */
    private fun newKey() = UUID.randomUUID().toString().replace("-", "")

    @Test
    fun `oauth and pairing flows sign in only for the state of a begun flow`() {
        val acct = account()
        val url = acct.beginOauthFlow(listOf("profile", "sync"), "menu", MetricsParams(mapOf("utm_source" to "a b")))
        // Scopes are joined with an encoded space, the redirect URI has its colon and slashes
        // encoded as %3A and %2F, and the metrics parameter comes last, with "a b" encoded as
        // a%20b.
        assertTrue(url, url.startsWith("$content/authorization?client_id=client1&scope=profile%20sync&redirect_uri=app%3A%2F%2Fredirect&entrypoint=menu&state="))
        assertTrue(url, url.endsWith("&utm_source=a%20b"))
        // Each begun flow gets its own new state.
        assertNotEquals(stateOf(url), stateOf(acct.beginOauthFlow(listOf("profile"), "menu", null)))

        // A state that no flow began is refused with NoExistingAuthFlow, and the account stays
        // inactive.
        assertThrows(FxaException.NoExistingAuthFlow::class.java) { acct.completeOauthFlow("code", "0123") }
        assertFalse(acct.checkAuthorizationStatus().active)
        acct.completeOauthFlow("code", stateOf(url))
        assertTrue(acct.checkAuthorizationStatus().active)
        // Completing a flow spends its state, so completing with that state again fails.
        assertThrows(FxaException.NoExistingAuthFlow::class.java) { acct.completeOauthFlow("code", stateOf(url)) }

        val pairing = acct.beginPairingFlow("$content/pair#channel_id=c1&channel_key=k1", listOf("profile"), "pair", null)
        // The pairing URL goes to the content URL's pair/supp path with the client and scope, and
        // keeps the channel fragment at its end.
        assertTrue(pairing, pairing.startsWith("$content/pair/supp?client_id=client1&scope=profile&"))
        assertTrue(pairing, pairing.endsWith("#channel_id=c1&channel_key=k1"))
        // A pairing URL outside the content URL fails with Other.
        assertThrows(FxaException.Other::class.java) { acct.beginPairingFlow("https://elsewhere.test/pair#x", listOf("profile"), "pair", null) }
        acct.disconnect()
        assertFalse(acct.checkAuthorizationStatus().active)
    }

    @Test
    fun `a code authorized with a session token signs a paired device in to that account`() {
        // The authority is signed in by migration, while the supplicant only begins a pairing flow
        // whose state the code must carry.
        val authority = migrated(newKey())
        val supplicant = account()
        val state = stateOf(supplicant.beginPairingFlow("$content/pair#channel_id=c", listOf("profile"), "pair", null))
        // An account that never signed in cannot authorize a code.
        assertThrows(FxaException.Authentication::class.java) {
            account().authorizeCodeUsingSessionToken(AuthorizationParameters("client1", listOf("profile"), state))
        }
        val stray = authority.authorizeCodeUsingSessionToken(AuthorizationParameters("client1", listOf("profile"), "other"))
        // A code authorized for a different state does not complete the supplicant's flow.
        assertThrows(FxaException.Authentication::class.java) { supplicant.completeOauthFlow(stray, state) }

        val code = authority.authorizeCodeUsingSessionToken(AuthorizationParameters("client1", listOf("profile"), state))
        supplicant.completeOauthFlow(code, state)
        // After the matching code, both accounts report the same profile.
        assertEquals(authority.getProfile(false), supplicant.getProfile(true))
    }

    @Test
    fun `access tokens are kept until they expire or the cache is cleared`() {
        val acct = account()
        // Before sign-in there is no access token to give.
        assertThrows(FxaException.Authentication::class.java) { acct.getAccessToken("profile", null) }
        acct.completeOauthFlow("code", stateOf(acct.beginOauthFlow(listOf("profile"), "menu", null)))

        val token = acct.getAccessToken("profile", 600)
        assertEquals(token, acct.getAccessToken("profile", 600))
        // The repeat call returns the cached token. expiresAt is in seconds, so a lifetime of 600
        // lands 598 to 600 seconds ahead, allowing for time passing during the call.
        assertTrue(token.expiresAt - System.currentTimeMillis() / 1000 in 598..600)
        acct.clearAccessTokenCache()
        val fresh = acct.getAccessToken("profile", 0)
        assertNotEquals(token.token, fresh.token)
        // After clearing, a fresh token is issued. A lifetime of 0 is never reused, since the next
        // call gives yet another token.
        assertNotEquals(fresh.token, acct.getAccessToken("profile", 0).token)

        // The sync scope and the session token are refused until handleSessionTokenChange supplies
        // a session token. After that, sync tokens are issued.
        assertThrows(FxaException.Authentication::class.java) { acct.getAccessToken("sync", null) }
        assertThrows(FxaException.Authentication::class.java) { acct.getSessionToken() }
        acct.handleSessionTokenChange("5e55")
        assertEquals("5e55", acct.getSessionToken())
        assertEquals("sync", acct.getAccessToken("sync", null).scope)

        // disconnect drops the tokens and the profile together.
        acct.disconnect()
        assertThrows(FxaException.Authentication::class.java) { acct.getAccessToken("profile", null) }
        assertThrows(FxaException.Authentication::class.java) { acct.getProfile(false) }
    }

    @Test
    fun `the state is kept and restored as JSON`() {
        // The account carries a device and a cached token, so the JSON must keep both.
        val acct = migrated(newKey())
        acct.initializeDevice("Phone", DeviceType.MOBILE, listOf(DeviceCapability.SEND_TAB))
        val token = acct.getAccessToken("profile", null)
        val restored = FirefoxAccount.fromJson(acct.toJson())
        // Restoring and then serializing gives the same JSON, and the cached token comes back
        // unchanged.
        assertEquals(acct.toJson(), restored.toJson())
        assertEquals(token, restored.getAccessToken("profile", null))
        assertEquals(acct.getCurrentDeviceId(), restored.getCurrentDeviceId())
        assertEquals(acct.getProfile(false), restored.getProfile(false))

        // Truncated JSON and JSON of the wrong shape both fail with Other.
        assertThrows(FxaException.Other::class.java) { FirefoxAccount.fromJson("{\"contentUrl\":") }
        assertThrows(FxaException.Other::class.java) { FirefoxAccount.fromJson("[]") }
    }

    @Test
    fun `devices of one account see each other and send tabs`() {
        val key = newKey()
        // Both accounts share one kSync, so they are one account with two devices. With reuse
        // false, b gets a session token of its own.
        val (a, b) = migrated(key) to migrated(key, reuse = false)
        // Before initializeDevice there is no current device id.
        assertThrows(FxaException.Other::class.java) { a.getCurrentDeviceId() }
        a.initializeDevice("A", DeviceType.DESKTOP, emptyList())
        b.initializeDevice("B", DeviceType.MOBILE, listOf(DeviceCapability.SEND_TAB))
        b.setDeviceName("Bee")
        val push = DevicePushSubscription("https://push.test/1", "pk", "ak")
        b.setPushSubscription(push)
        a.clearDeviceName()
        val (idA, idB) = a.getCurrentDeviceId() to b.getCurrentDeviceId()
        // clearDeviceName leaves A's name null, and only B has a push subscription. The last
        // Boolean is true only for the device of the account asked, here b.
        assertEquals(
            setOf(
                Device(idA, null, DeviceType.DESKTOP, emptyList(), null, false),
                Device(idB, "Bee", DeviceType.MOBILE, listOf(DeviceCapability.SEND_TAB), push, true),
            ),
            b.getDevices(true).toSet(),
        )
        assertEquals(setOf(AttachedClient("client1", idA, true), AttachedClient("client1", idB, false)), a.getAttachedClients().toSet())

        a.sendSingleTab(idB, "Title", "https://example.test/")
        a.sendSingleTab(idB, "Two", "https://example.test/2")
        assertThrows(FxaException.Other::class.java) { b.sendSingleTab(idA, "T", "https://x.test/") }
        assertThrows(FxaException.Other::class.java) { a.sendSingleTab("nope", "T", "https://x.test/") }
        // Tabs go only to devices with SEND_TAB, so b cannot send to A yet, and an unknown id also
        // fails. b polls both tabs in sending order, and polling again returns none.
        assertEquals(listOf("Title", "Two"), b.pollDeviceCommands().map { (it as IncomingDeviceCommand.TabReceived).title })
        assertEquals(emptyList<IncomingDeviceCommand>(), b.pollDeviceCommands())

        a.ensureCapabilities(listOf(DeviceCapability.SEND_TAB))
        // Once ensureCapabilities gives A SEND_TAB, b can send to it.
        b.sendSingleTab(idA, "Back", "https://back.test/")
        val received = AccountEvent.CommandReceived(IncomingDeviceCommand.TabReceived(idB, "Back", "https://back.test/"))
        // A command_received push yields the waiting tab as a CommandReceived event. A
        // device_disconnected push naming A's own id yields DeviceDisconnected with true.
        assertEquals(listOf(received), a.handlePushMessage("""{"command":"fxaccounts:command_received","data":{}}"""))
        assertEquals(
            listOf(AccountEvent.DeviceDisconnected(idA, true)),
            a.handlePushMessage("""{"command":"fxaccounts:device_disconnected","data":{"id":"$idA"}}"""),
        )
        // A push that is not JSON fails with Other.
        assertThrows(FxaException.Other::class.java) { a.handlePushMessage("not json") }

        // b received two tabs and sent one. Gathering the counts resets them, as the second call's
        // zeros show.
        assertEquals("""{"commandsReceived":2,"commandsSent":1}""", b.gatherTelemetry())
        assertEquals("""{"commandsReceived":0,"commandsSent":0}""", b.gatherTelemetry())
    }

    @Test
    fun `urls come from the content URL`() {
        val acct = migrated(newKey())
        // The profile's uid is put into the settings URLs.
        val uid = acct.getProfile(false).uid
        assertEquals("$content/connect_another_device?showSuccessMessage=true", acct.getConnectionSuccessUrl())
        // The entrypoint is percent-encoded, so "app menu" becomes app%20menu.
        assertEquals("$content/settings?uid=$uid&entrypoint=app%20menu", acct.getManageAccountUrl("app menu"))
        assertEquals("$content/settings/clients?uid=$uid&entrypoint=menu", acct.getManageDevicesUrl("menu"))
        assertEquals("$content/pair", acct.getPairingAuthorityUrl())
        // With no token server given, the endpoint is derived from the content URL; a given one is
        // returned as is.
        assertEquals("$content/token/1.0/sync/1.5", acct.getTokenServerEndpointUrl())
        assertEquals("https://token.test/", account("https://token.test/").getTokenServerEndpointUrl())
    }

    @Test
    fun `a refused migration stays pending until one succeeds`() {
        val acct = account()
        // Retrying with no earlier migration fails with Other.
        assertThrows(FxaException.Other::class.java) { acct.retryMigrateFromSessionToken() }
        // A kSync that is not hex is refused with Authentication and leaves the account in
        // COPY_SESSION_TOKEN, where a retry fails the same way.
        assertThrows(FxaException.Authentication::class.java) { acct.migrateFromSessionToken("ab12", "not hex", "cd34", false) }
        assertEquals(MigrationState.COPY_SESSION_TOKEN, acct.isInMigrationState())
        assertThrows(FxaException.Authentication::class.java) { acct.retryMigrateFromSessionToken() }

        // A valid key succeeds and clears the migration state. With reuse true it keeps the given
        // session token, while reuse false yields a different one.
        assertTrue(acct.migrateFromSessionToken("ab12", newKey(), "cd34", true).totalDuration >= 0)
        assertEquals(MigrationState.NONE, acct.isInMigrationState())
        assertEquals("ab12", acct.getSessionToken())
        assertNotEquals("ab12", migrated(newKey(), reuse = false).getSessionToken())
    }
}

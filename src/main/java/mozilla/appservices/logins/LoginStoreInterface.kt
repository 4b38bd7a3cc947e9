package mozilla.appservices.logins

/**
 * A store of logins at a path. Calls that take encryptionKey encrypt or decrypt the secure fields
 * (username and password) under it.
 */
interface LoginStoreInterface {
    @Throws(LoginsStorageException::class, InternalException::class)
    fun add(login: LoginEntry, encryptionKey: String): EncryptedLogin

    /** Updates the password of the saved login with the entry's origin and username, or adds it. */
    @Throws(LoginsStorageException::class, InternalException::class)
    fun addOrUpdate(login: LoginEntry, encryptionKey: String): EncryptedLogin

    /** False when no login had the id. */
    @Throws(LoginsStorageException::class, InternalException::class)
    fun delete(id: String): Boolean

    /** The saved login that an entry for the same origin and username would update, or null. */
    @Throws(LoginsStorageException::class, InternalException::class)
    fun findLoginToUpdate(look: LoginEntry, encryptionKey: String): Login?

    @Throws(LoginsStorageException::class, InternalException::class)
    fun get(id: String): EncryptedLogin?

    /** The logins whose host is baseDomain or one of its subdomains. */
    @Throws(LoginsStorageException::class, InternalException::class)
    fun getByBaseDomain(baseDomain: String): List<EncryptedLogin>

    /** A JSON text: `{"imported": count, "failed": [{"index", "error"}]}`. */
    @Throws(LoginsStorageException::class, InternalException::class)
    fun importMultiple(login: List<Login>, encryptionKey: String): String

    @Throws(LoginsStorageException::class, InternalException::class)
    fun list(): List<EncryptedLogin>

    @Throws(InternalException::class)
    fun registerWithSyncManager()

    /** Forgets the sync state: the next sync is a first sync. */
    @Throws(LoginsStorageException::class, InternalException::class)
    fun reset()

    /** Syncs through the folder that tokenserverUrl names; returns a JSON text of the counts. */
    @Throws(LoginsStorageException::class, InternalException::class)
    fun sync(keyId: String, accessToken: String, syncKey: String, tokenserverUrl: String, localEncryptionKey: String): String

    /** Counts a use of the login, now. */
    @Throws(LoginsStorageException::class, InternalException::class)
    fun touch(id: String)

    @Throws(LoginsStorageException::class, InternalException::class)
    fun update(id: String, login: LoginEntry, encryptionKey: String): EncryptedLogin

    /** Deletes every login, on other synced stores too. */
    @Throws(LoginsStorageException::class, InternalException::class)
    fun wipe()

    /** Deletes every login and the sync state here only. */
    @Throws(LoginsStorageException::class, InternalException::class)
    fun wipeLocal()
}

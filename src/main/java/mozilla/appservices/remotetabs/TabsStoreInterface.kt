/*
 * Declares the store operations that TabsStore carries out through native calls. Only reset and
 * sync may throw TabsException as well as InternalException. The other three declare only
 * InternalException.
 */
package mozilla.appservices.remotetabs

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "SpreadOperator")
public interface TabsStoreInterface {
    @Throws(InternalException::class)
    fun getAll(): List<ClientRemoteTabs>
    
    
    @Throws(InternalException::class)
    fun registerWithSyncManager()
    
    
    @Throws(TabsException::class, InternalException::class)
    fun reset()
    
    
    @Throws(InternalException::class)
    fun setLocalTabs(remoteTabs: List<RemoteTabRecord>)
    
    
    @Throws(TabsException::class, InternalException::class)
    fun `sync`(keyId: String, accessToken: String, syncKey: String, tokenserverUrl: String, localId: String): String
    
    
}

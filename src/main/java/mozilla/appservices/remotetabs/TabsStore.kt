/*
 * Wraps a native tabs store handle in Kotlin methods. Each method gets the handle through
 * callWithPointer and passes it, with converted arguments and a status object, to the matching
 * _UniFFILib function via rustCall or rustCallWithError. Strings and lists go out through lower,
 * and returned buffers come back through lift. The secondary constructor creates the native object
 * from a path, and freeRustArcPtr releases it.
 */
package mozilla.appservices.remotetabs

import com.sun.jna.Pointer

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "SpreadOperator")
public class TabsStore: FFIObject, TabsStoreInterface {
    constructor(pointer: Pointer) : super(pointer)

    /**
     * Creates the native store for the path; the pointer the native call returns becomes this
     * object's handle through the primary constructor.
     */
    constructor(path: String
    ) :
        this(
    rustCall() { _status ->
    _UniFFILib.INSTANCE.tabs_ae4c_TabsStore_new(FfiConverterString.lower(path), _status)
})
    
    

    /**
    * Frees the underlying Rust object.
    */
    override fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.ffi_tabs_ae4c_TabsStore_object_free(this.pointer, status)
        }
    }
    
    @Throws(InternalException::class)
    override fun getAll(): List<ClientRemoteTabs> =
        callWithPointer {
    // The returned buffer is lifted into the list only after callWithPointer has returned.
    rustCall() { _status ->
    _UniFFILib.INSTANCE.tabs_ae4c_TabsStore_get_all(it, _status)
}
        }.let {
            FfiConverterSequenceTypeClientRemoteTabs.lift(it)
        }
    
    
    @Throws(InternalException::class)
    override fun registerWithSyncManager() =
        callWithPointer {
    // Uses NullCallStatusErrorHandler, while reset and sync pass TabsException, the only methods
    // declaring that exception.
    rustCallWithError(NullCallStatusErrorHandler) { _status ->
    _UniFFILib.INSTANCE.tabs_ae4c_TabsStore_register_with_sync_manager(it, _status)
}
        }
    
    
    @Throws(TabsException::class, InternalException::class)
    override fun reset() =
        callWithPointer {
    rustCallWithError(TabsException) { _status ->
    _UniFFILib.INSTANCE.tabs_ae4c_TabsStore_reset(it, _status)
}
        }
    
    
    @Throws(InternalException::class)
    override fun setLocalTabs(remoteTabs: List<RemoteTabRecord>) =
        callWithPointer {
    // The whole list is lowered into one buffer before the native call.
    rustCallWithError(NullCallStatusErrorHandler) { _status ->
    _UniFFILib.INSTANCE.tabs_ae4c_TabsStore_set_local_tabs(it, FfiConverterSequenceTypeRemoteTabRecord.lower(remoteTabs), _status)
}
        }
    
    
    @Throws(TabsException::class, InternalException::class)
    override fun `sync`(keyId: String, accessToken: String, syncKey: String, tokenserverUrl: String, localId: String): String =
        callWithPointer {
    // The five strings are lowered in parameter order, and the returned buffer is lifted to a
    // String.
    rustCallWithError(TabsException) { _status ->
    _UniFFILib.INSTANCE.tabs_ae4c_TabsStore_sync(it, FfiConverterString.lower(keyId), FfiConverterString.lower(accessToken), FfiConverterString.lower(syncKey), FfiConverterString.lower(tokenserverUrl), FfiConverterString.lower(localId), _status)
}
        }.let {
            FfiConverterString.lift(it)
        }
    
    
}

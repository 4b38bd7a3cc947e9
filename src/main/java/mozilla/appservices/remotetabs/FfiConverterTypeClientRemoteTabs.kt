/*
 * Converts one client's tab set to and from buffer bytes: its clientId string, then its list of
 * tab records, with read, allocationSize and write visiting the fields in the same order.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

/**
 * The fields in order: clientId, remoteTabs.
 */
object FfiConverterTypeClientRemoteTabs : FfiConverterRustBuffer<ClientRemoteTabs> {
    override fun read(buf: ByteBuffer) = ClientRemoteTabs(
        clientId = FfiConverterString.read(buf),
        remoteTabs = FfiConverterSequenceTypeRemoteTabRecord.read(buf),
    )

    override fun allocationSize(value: ClientRemoteTabs) =
        FfiConverterString.allocationSize(value.clientId) +
            FfiConverterSequenceTypeRemoteTabRecord.allocationSize(value.remoteTabs)

    /**
     * Swapping these two calls would make read misparse the bytes.
     */
    override fun write(value: ClientRemoteTabs, buf: ByteBuffer) {
        FfiConverterString.write(value.clientId, buf)
        FfiConverterSequenceTypeRemoteTabRecord.write(value.remoteTabs, buf)
    }
}

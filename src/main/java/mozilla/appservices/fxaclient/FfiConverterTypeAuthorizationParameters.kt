/*
 * Serializes AuthorizationParameters as clientId, the scopes sequence, then state, each in its own
 * converter's format. The struct adds no framing, so read, allocationSize and write must list the
 * fields in the same order.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

/**
 * The fields in order: clientId, scopes, state.
 */
object FfiConverterTypeAuthorizationParameters : FfiConverterRustBuffer<AuthorizationParameters> {
    override fun read(buf: ByteBuffer) = AuthorizationParameters(
        clientId = FfiConverterString.read(buf),
        scopes = FfiConverterSequenceString.read(buf),
        state = FfiConverterString.read(buf),
    )

    /**
     * Adds the three fields' sizes; lowerIntoRustBuffer uses this total to size the buffer before
     * write runs.
     */
    override fun allocationSize(value: AuthorizationParameters) =
        FfiConverterString.allocationSize(value.clientId) +
            FfiConverterSequenceString.allocationSize(value.scopes) +
            FfiConverterString.allocationSize(value.state)

    override fun write(value: AuthorizationParameters, buf: ByteBuffer) {
        FfiConverterString.write(value.clientId, buf)
        FfiConverterSequenceString.write(value.scopes, buf)
        FfiConverterString.write(value.state, buf)
    }
}

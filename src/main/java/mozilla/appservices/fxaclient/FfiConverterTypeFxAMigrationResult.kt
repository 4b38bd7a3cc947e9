/*
 * Serializes FxAMigrationResult as totalDuration alone, an 8-byte Long, so its size is always 8.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

object FfiConverterTypeFxAMigrationResult : FfiConverterRustBuffer<FxAMigrationResult> {
    override fun read(buf: ByteBuffer) = FxAMigrationResult(buf.getLong())

    override fun allocationSize(value: FxAMigrationResult) = 8

    override fun write(value: FxAMigrationResult, buf: ByteBuffer) {
        buf.putLong(value.totalDuration)
    }
}

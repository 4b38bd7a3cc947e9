package mozilla.telemetry.glean.internal

import com.sun.jna.Structure

/**
 * Filled in by every native call: code 0 success, 1 error (error_buf holds the lowered error),
 * 2 panic (error_buf may hold its message).
 */
@Structure.FieldOrder("code", "error_buf")
open class RustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()
}

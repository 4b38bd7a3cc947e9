/*
 * Binds the nimbus native library through JNA, with one method per exported function, matched by
 * name. Every export takes a RustCallStatus last, which uniffiRustCallWithError reads after the
 * call returns. Native objects cross as Pointers, and strings and records cross as
 * RustBuffer.ByValue.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * The native exports, bound by name: names, parameter order and types must match them exactly.
 */
@Suppress("FunctionName")
internal interface _UniFFILib : Library {
    companion object {
        /**
         * Loaded on first use, so a load failure surfaces there.
         */
        internal val INSTANCE: _UniFFILib by lazy {
            // findLibraryName chooses the library, so its system-property override must be set
            // before INSTANCE is first touched; later changes are not seen.
            Native.load(findLibraryName(componentName = "nimbus"), _UniFFILib::class.java)
        }
    }

    /**
     * Returns a new native client pointer. FFIObject then owns it and frees it through the
     * matching object_free export.
     */
    fun nimbus_b081_NimbusClient_new(appContext: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Pointer

    fun nimbus_b081_NimbusClient_create_targeting_helper(ptr: Pointer, _uniffi_out_err: RustCallStatus): Pointer

    fun nimbus_b081_NimbusClient_create_string_helper(ptr: Pointer, _uniffi_out_err: RustCallStatus): Pointer

    fun ffi_nimbus_b081_NimbusClient_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus)

    /**
     * Returns a Byte; under the converters' convention a nonzero byte means true.
     */
    fun nimbus_b081_NimbusTargetingHelper_eval_jexl(ptr: Pointer, expression: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Byte

    fun ffi_nimbus_b081_NimbusTargetingHelper_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus)

    fun nimbus_b081_NimbusStringHelper_get_uuid(ptr: Pointer, template: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    fun nimbus_b081_NimbusStringHelper_string_format(
        ptr: Pointer,
        template: RustBuffer.ByValue,
        uuid: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue

    fun ffi_nimbus_b081_NimbusStringHelper_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus)

    /**
     * These exports manage buffers in native memory. The converters free each buffer they lift
     * through RustBuffer.free, and free the buffer on failure when lowering.
     */
    fun ffi_nimbus_b081_rustbuffer_alloc(size: Int, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    fun ffi_nimbus_b081_rustbuffer_from_bytes(bytes: ForeignBytes.ByValue, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    fun ffi_nimbus_b081_rustbuffer_free(buf: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus)

    fun ffi_nimbus_b081_rustbuffer_reserve(buf: RustBuffer.ByValue, additional: Int, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue
}

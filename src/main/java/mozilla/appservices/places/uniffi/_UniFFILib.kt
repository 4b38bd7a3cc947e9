/*
 * Declares the buffer functions of the places library, which JNA binds by name once INSTANCE is
 * first used; each one ends with a RustCallStatus that the native side fills in.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Library
import com.sun.jna.Native

internal interface _UniFFILib : Library {
    companion object {
        /**
         * Loads the "places" native library on first use.
         */
        internal val INSTANCE: _UniFFILib by lazy {
            // The library name comes from findLibraryName, so any override property must be set
            // before first access.
            Native.load<_UniFFILib>(findLibraryName(componentName = "places"), _UniFFILib::class.java)
        }
    }

    fun ffi_places_d4f2_rustbuffer_alloc(`size`: Int, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    fun ffi_places_d4f2_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    fun ffi_places_d4f2_rustbuffer_free(`buf`: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Unit

    fun ffi_places_d4f2_rustbuffer_reserve(`buf`: RustBuffer.ByValue, `additional`: Int, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue
}

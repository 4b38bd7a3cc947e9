/*
 * Wraps a native string-helper object behind a JNA pointer. Each method runs inside
 * callWithPointer, lowers its Kotlin arguments with the FfiConverter types, makes the native call
 * through uniffiRustCall and lifts the result back into Kotlin.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer

class NimbusStringHelper(pointer: Pointer) : FFIObject(pointer), NimbusStringHelperInterface {
    /**
     * Unlike evalJexl, these calls use plain uniffiRustCall with no NimbusException handler. A
     * missing UUID comes back as null through FfiConverterOptionalString.
     */
    override fun `getUuid`(`template`: String): String? =
        callWithPointer {
            uniffiRustCall { _status -> _UniFFILib.INSTANCE.nimbus_b081_NimbusStringHelper_get_uuid(it, FfiConverterString.lower(`template`), _status)
}
        }.let {
            FfiConverterOptionalString.lift(it)
        }
    
    override fun `stringFormat`(`template`: String, `uuid`: String?): String =
        callWithPointer {
            uniffiRustCall { _status -> _UniFFILib.INSTANCE.nimbus_b081_NimbusStringHelper_string_format(it, FfiConverterString.lower(`template`), FfiConverterOptionalString.lower(`uuid`), _status)
}
        }.let {
            FfiConverterString.lift(it)
        }

    // Called once the call counter drops to zero, so it must not go through callWithPointer.
    override fun freeRustArcPtr() {
        uniffiRustCall<Unit> { status ->
            _UniFFILib.INSTANCE.ffi_nimbus_b081_NimbusStringHelper_object_free(this.pointer, status)
        }
    }
}

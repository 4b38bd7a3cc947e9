package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer

class NimbusTargetingHelper(pointer: Pointer) : FFIObject(pointer), NimbusTargetingHelperInterface {
    override fun `evalJexl`(`expression`: String): Boolean =
        callWithPointer {
            // Unlike the string helper, this call declares errors. A Rust failure surfaces as a
            // NimbusException.
            uniffiRustCallWithError(NimbusException) {
     _status -> _UniFFILib.INSTANCE.nimbus_b081_NimbusTargetingHelper_eval_jexl(it, FfiConverterString.lower(`expression`), _status)
}
        }.let {
            FfiConverterBoolean.lift(it)
        }
    
    
    // Called once the call counter drops to zero, so it must not go through callWithPointer.
    override fun freeRustArcPtr() {
        uniffiRustCall<Unit> { status ->
            _UniFFILib.INSTANCE.ffi_nimbus_b081_NimbusTargetingHelper_object_free(this.pointer, status)
        }
    }
}

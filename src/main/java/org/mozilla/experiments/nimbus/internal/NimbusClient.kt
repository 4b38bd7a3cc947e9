/*
 * Creates the native client from the lowered AppContext inside the superclass constructor, and
 * wraps each helper pointer the native side returns in a new Kotlin object. Helper creation goes
 * through callWithPointer, so it throws once the client is destroyed and holds off the free until
 * it returns.
 */
package org.mozilla.experiments.nimbus.internal

/**
 * Holds the app context on the native side and hands out the helpers that work over it.
 */
class NimbusClient(appContext: AppContext) : FFIObject(
    uniffiRustCall { status ->
        _UniFFILib.INSTANCE.nimbus_b081_NimbusClient_new(FfiConverterTypeAppContext.lower(appContext), status)
    },
) {
    fun createTargetingHelper(): NimbusTargetingHelper =
        NimbusTargetingHelper(
            callWithPointer {
                uniffiRustCall { status -> _UniFFILib.INSTANCE.nimbus_b081_NimbusClient_create_targeting_helper(it, status) }
            },
        )

    fun createStringHelper(): NimbusStringHelper =
        NimbusStringHelper(
            callWithPointer {
                uniffiRustCall { status -> _UniFFILib.INSTANCE.nimbus_b081_NimbusClient_create_string_helper(it, status) }
            },
        )

    // FFIObject calls this only when its count reaches zero. It passes the raw pointer, because
    // callWithPointer would throw at that count.
    override fun freeRustArcPtr() {
        uniffiRustCall<Unit> { status ->
            _UniFFILib.INSTANCE.ffi_nimbus_b081_NimbusClient_object_free(this.pointer, status)
        }
    }
}

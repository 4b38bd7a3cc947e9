package mozilla.telemetry.glean.internal

/**
 * The native library of a component: the stand-in library unless the system property
 * `uniffi.component.<componentName>.libraryOverride` names another.
 */
internal fun findLibraryName(componentName: String): String =
    System.getProperty("uniffi.component.$componentName.libraryOverride") ?: "uniffi_stub"

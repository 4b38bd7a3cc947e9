package mozilla.telemetry.glean.internal

/**
 * The unit of the samples given to a memory distribution; they are kept in bytes (1024 each
 * step).
 */
enum class MemoryUnit {
    BYTE,
    KILOBYTE,
    MEGABYTE,
    GIGABYTE,
}

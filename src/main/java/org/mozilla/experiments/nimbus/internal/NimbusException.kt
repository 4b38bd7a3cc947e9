/*
 * Defines the sealed error hierarchy for Rust-backed calls. Each nested subclass carries only a
 * message. The companion ErrorHandler is what a call such as
 * uniffiRustCallWithError(NimbusException) receives to turn an error buffer into one of these
 * exceptions.
 */
package org.mozilla.experiments.nimbus.internal

/**
 * Because the class is sealed, every subclass sits in this file, so a when over a NimbusException
 * can be exhaustive without an else branch.
 */
sealed class NimbusException(message: kotlin.String): kotlin.Exception(message) {
    class InvalidPersistedData(message: kotlin.String) : NimbusException(message)
    class RkvException(message: kotlin.String) : NimbusException(message)
    class IoException(message: kotlin.String) : NimbusException(message)
    class JsonException(message: kotlin.String) : NimbusException(message)
    class EvaluationException(message: kotlin.String) : NimbusException(message)
    class InvalidExpression(message: kotlin.String) : NimbusException(message)
    class InvalidFraction(message: kotlin.String) : NimbusException(message)
    class TryFromSliceException(message: kotlin.String) : NimbusException(message)
    class EmptyRatiosException(message: kotlin.String) : NimbusException(message)
    class OutOfBoundsException(message: kotlin.String) : NimbusException(message)
    class UrlParsingException(message: kotlin.String) : NimbusException(message)
    class RequestException(message: kotlin.String) : NimbusException(message)
    class ResponseException(message: kotlin.String) : NimbusException(message)
    class UuidException(message: kotlin.String) : NimbusException(message)
    class InvalidExperimentFormat(message: kotlin.String) : NimbusException(message)
    class InvalidPath(message: kotlin.String) : NimbusException(message)
    class InternalException(message: kotlin.String) : NimbusException(message)
    class NoSuchExperiment(message: kotlin.String) : NimbusException(message)
    class NoSuchBranch(message: kotlin.String) : NimbusException(message)
    class BackoffException(message: kotlin.String) : NimbusException(message)
    class DatabaseNotReady(message: kotlin.String) : NimbusException(message)
    class VersionParsingException(message: kotlin.String) : NimbusException(message)

    /**
     * Naming the companion lets callers pass NimbusException itself as the handler. lift hands the
     * raw buffer to FfiConverterTypeNimbusError, which builds the returned exception.
     */
    companion object ErrorHandler : CallStatusErrorHandler<NimbusException> {
        override fun lift(error_buf: RustBuffer.ByValue): NimbusException = FfiConverterTypeNimbusError.lift(error_buf)
    }


}

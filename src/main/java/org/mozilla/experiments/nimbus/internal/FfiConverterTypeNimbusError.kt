/*
 * Maps NimbusException subclasses to and from the error buffer of a failed native call: an Int
 * variant code, then the message string. read picks the subclass by its code, and write puts the
 * code of the value's subclass, so both tables must number the variants identically.
 * FfiConverterRustBuffer supplies lift and lower over these two, and a CallStatusErrorHandler can
 * use lift on a code-1 status.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/**
 * An Int variant (1 for the first subclass, in NimbusException's order), then the message.
 */
object FfiConverterTypeNimbusError : FfiConverterRustBuffer<NimbusException> {
    override fun read(buf: ByteBuffer): NimbusException {
        // The code is read before the message, as write puts them. Reading in the other order
        // would take the code's bytes as the string's length.
        val variant = buf.getInt()
        val message = FfiConverterString.read(buf)
        // A code outside 1..22 is not dropped: read throws InternalException carrying both the
        // code and the message. For example, code 23 with message "x" gives "Unknown
        // NimbusException variant 23: x".
        return when (variant) {
            1 -> NimbusException.InvalidPersistedData(message)
            2 -> NimbusException.RkvException(message)
            3 -> NimbusException.IoException(message)
            4 -> NimbusException.JsonException(message)
            5 -> NimbusException.EvaluationException(message)
            6 -> NimbusException.InvalidExpression(message)
            7 -> NimbusException.InvalidFraction(message)
            8 -> NimbusException.TryFromSliceException(message)
            9 -> NimbusException.EmptyRatiosException(message)
            10 -> NimbusException.OutOfBoundsException(message)
            11 -> NimbusException.UrlParsingException(message)
            12 -> NimbusException.RequestException(message)
            13 -> NimbusException.ResponseException(message)
            14 -> NimbusException.UuidException(message)
            15 -> NimbusException.InvalidExperimentFormat(message)
            16 -> NimbusException.InvalidPath(message)
            17 -> NimbusException.InternalException(message)
            18 -> NimbusException.NoSuchExperiment(message)
            19 -> NimbusException.NoSuchBranch(message)
            20 -> NimbusException.BackoffException(message)
            21 -> NimbusException.DatabaseNotReady(message)
            22 -> NimbusException.VersionParsingException(message)
            else -> throw InternalException("Unknown NimbusException variant $variant: $message")
        }
    }

    /**
     * A null message is sized as the empty string. For example, message "bad" reserves 4 + (4 + 9)
     * = 17 bytes.
     */
    override fun allocationSize(value: NimbusException) =
        4 + FfiConverterString.allocationSize(value.message ?: "")

    override fun write(value: NimbusException, buf: ByteBuffer) {
        // These codes must mirror read's table above; for example, NoSuchBranch is 19 in both.
        buf.putInt(
            when (value) {
                is NimbusException.InvalidPersistedData -> 1
                is NimbusException.RkvException -> 2
                is NimbusException.IoException -> 3
                is NimbusException.JsonException -> 4
                is NimbusException.EvaluationException -> 5
                is NimbusException.InvalidExpression -> 6
                is NimbusException.InvalidFraction -> 7
                is NimbusException.TryFromSliceException -> 8
                is NimbusException.EmptyRatiosException -> 9
                is NimbusException.OutOfBoundsException -> 10
                is NimbusException.UrlParsingException -> 11
                is NimbusException.RequestException -> 12
                is NimbusException.ResponseException -> 13
                is NimbusException.UuidException -> 14
                is NimbusException.InvalidExperimentFormat -> 15
                is NimbusException.InvalidPath -> 16
                is NimbusException.InternalException -> 17
                is NimbusException.NoSuchExperiment -> 18
                is NimbusException.NoSuchBranch -> 19
                is NimbusException.BackoffException -> 20
                is NimbusException.DatabaseNotReady -> 21
                is NimbusException.VersionParsingException -> 22
            },
        )
        // A null message is written as "", so it is read back as an empty message rather than
        // null.
        FfiConverterString.write(value.message ?: "", buf)
    }
}

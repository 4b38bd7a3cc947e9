/*
 * Declares two labeled Glean counters in the media.audio category, one counting initialization
 * failures and one counting which audio backend is in use, both sent in the metrics ping and
 * cleared after each send. Each public property wraps a private per-label counter template, and
 * nothing is built until the public property is first read.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

internal object MediaAudio {
    /**
     * Template counter for initFailure; it is not incremented directly, because the labeled type
     * derives one counter per label from it.
     */
    private val initFailureLabel = CounterMetric(
        CommonMetricData(
            category = "media.audio",
            name = "init_failure",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
    /**
     * Only the labels "first" and "other" are declared; Glean folds any other label string into
     * its own catch-all label.
     */
    val initFailure by lazy {
        LabeledMetricType<CounterMetric>(
            category = "media.audio",
            name = "init_failure",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
            subMetric = initFailureLabel,
            labels = setOf(
            "first",
            "other"
        )
        )
    }

    private val backendLabel = CounterMetric(
        CommonMetricData(
            category = "media.audio",
            name = "backend",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
    /**
     * Backend names outside this fourteen-entry set do not become new labels but collapse into
     * Glean's catch-all label.
     */
    val backend by lazy {
        LabeledMetricType<CounterMetric>(
            category = "media.audio",
            name = "backend",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
            subMetric = backendLabel,
            labels = setOf(
            "aaudio",
            "alsa",
            "audiounit",
            "audiounit_rust",
            "jack",
            "opensl",
            "oss",
            "pulse",
            "pulse_rust",
            "sndio",
            "sun",
            "unknown",
            "wasapi",
            "winmm"
        )
        )
    }
}

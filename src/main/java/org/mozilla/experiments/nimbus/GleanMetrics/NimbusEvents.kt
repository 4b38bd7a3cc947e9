/*
 * Declares four Glean event metrics (enrollment, unenrollment, disqualification, exposure), each
 * paired with its own typed extras class. A caller records one of these events by passing an
 * instance of the matching extras class. That class's toExtraRecord turns its non-null fields into
 * a string map whose keys are the ones listed in the metric's allowed-key list. Each metric object
 * is built lazily on first access to its property. All four share the nimbus_events category, the
 * events ping and PING lifetime, and all four extras classes carry the same three optional fields.
 */
package org.mozilla.experiments.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

/**
 * Nimbus enrollment lifecycle events, sent in the `events` ping.
 */
object NimbusEvents {

    /**
     * Typed extras for the enrollment event; any field left null is omitted from the record rather
     * than sent as an empty value.
     */
    data class EnrollmentExtra(
        val branch: String? = null,
        val enrollmentId: String? = null,
        val experiment: String? = null
    ) : EventExtras {
        /**
         * Builds a new map on each call. For example, EnrollmentExtra(branch = "control") yields
         * only {"branch" to "control"}, and an all-null instance yields an empty map. Keys here
         * must match the strings in the enrollment metric's allowed-key list.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            branch?.let {
                map["branch"] = branch
            }
            enrollmentId?.let {
                // The Kotlin property enrollmentId is sent under the snake_case key enrollment_id.
                map["enrollment_id"] = enrollmentId
            }
            experiment?.let {
                map["experiment"] = experiment
            }
            return map
        }
    }

    /**
     * Same fields and keys as EnrollmentExtra, declared as its own type so that only this class
     * fits the unenrollment metric's type parameter.
     */
    data class UnenrollmentExtra(
        val branch: String? = null,
        val enrollmentId: String? = null,
        val experiment: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            branch?.let {
                map["branch"] = branch
            }
            enrollmentId?.let {
                map["enrollment_id"] = enrollmentId
            }
            experiment?.let {
                map["experiment"] = experiment
            }
            return map
        }
    }

    /**
     * Same fields and keys as EnrollmentExtra, typed separately for the disqualification metric.
     */
    data class DisqualificationExtra(
        val branch: String? = null,
        val enrollmentId: String? = null,
        val experiment: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            branch?.let {
                map["branch"] = branch
            }
            enrollmentId?.let {
                map["enrollment_id"] = enrollmentId
            }
            experiment?.let {
                map["experiment"] = experiment
            }
            return map
        }
    }

    /**
     * Same fields and keys as EnrollmentExtra, typed separately for the exposure metric.
     */
    data class ExposureExtra(
        val branch: String? = null,
        val enrollmentId: String? = null,
        val experiment: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            branch?.let {
                map["branch"] = branch
            }
            enrollmentId?.let {
                map["enrollment_id"] = enrollmentId
            }
            experiment?.let {
                map["experiment"] = experiment
            }
            return map
        }
    }

    /**
     * Created on first access and reused afterwards; the trailing list names the extra keys this
     * event accepts, matching what EnrollmentExtra.toExtraRecord can emit.
     */
    val enrollment by lazy {
        EventMetricType<NoExtraKeys, EnrollmentExtra>(
            CommonMetricData(
                category = "nimbus_events",
                name = "enrollment",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("branch", "enrollment_id", "experiment")
        )
    }

    /**
     * Lazily built like enrollment; the generic argument ties it to UnenrollmentExtra.
     */
    val unenrollment by lazy {
        EventMetricType<NoExtraKeys, UnenrollmentExtra>(
            CommonMetricData(
                category = "nimbus_events",
                name = "unenrollment",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("branch", "enrollment_id", "experiment")
        )
    }

    /**
     * Lazily built; accepts only DisqualificationExtra as extras.
     */
    val disqualification by lazy {
        EventMetricType<NoExtraKeys, DisqualificationExtra>(
            CommonMetricData(
                category = "nimbus_events",
                name = "disqualification",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("branch", "enrollment_id", "experiment")
        )
    }

    /**
     * Lazily built; accepts only ExposureExtra as extras.
     */
    val exposure by lazy {
        EventMetricType<NoExtraKeys, ExposureExtra>(
            CommonMetricData(
                category = "nimbus_events",
                name = "exposure",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("branch", "enrollment_id", "experiment")
        )
    }
}

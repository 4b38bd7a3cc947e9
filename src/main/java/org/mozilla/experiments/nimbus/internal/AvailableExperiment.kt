package org.mozilla.experiments.nimbus.internal

/**
 * An experiment that the user may take part in, as the user sees it.
 */
data class AvailableExperiment(
    var slug: String,
    var userFacingName: String,
    var userFacingDescription: String,
    var branches: List<ExperimentBranch>,
    var referenceBranch: String?
)

package org.mozilla.experiments.nimbus.internal

/**
 * A branch of an experiment: its slug and its share of the enrolled users relative to the other
 * branches' ratios.
 */
data class ExperimentBranch(
    var slug: String,
    var ratio: Int
)

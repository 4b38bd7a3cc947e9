package mozilla.telemetry.glean.internal

/**
 * What every metric is made with. Its identifier is `category.name`, or `name` when the category
 * is empty; its values are kept per ping of [sendInPings] (a test value is read from the first when
 * no ping is named), and a disabled metric keeps nothing.
 */
data class CommonMetricData(
    val category: String,
    val name: String,
    val sendInPings: List<String>,
    val lifetime: Lifetime,
    val disabled: Boolean,
)

package org.mozilla.fenix.components.metrics

object MetricsUtils {
    /**
     * Where a search was started from.
     */
    enum class Source {
        ACTION, SHORTCUT, SUGGESTION, TOPSITE, WIDGET, NONE
    }
}

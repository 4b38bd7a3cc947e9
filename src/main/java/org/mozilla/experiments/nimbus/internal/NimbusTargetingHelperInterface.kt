/*
 * Declares JEXL evaluation, which Java callers must handle as a checked NimbusException.
 */
package org.mozilla.experiments.nimbus.internal

interface NimbusTargetingHelperInterface {
    @Throws(NimbusException::class)
    fun evalJexl(expression: String): Boolean
}

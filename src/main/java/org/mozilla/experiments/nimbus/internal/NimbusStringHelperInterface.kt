package org.mozilla.experiments.nimbus.internal

interface NimbusStringHelperInterface {
    /**
     * A fresh UUID if the template holds `{uuid}`, else null.
     */
    fun getUuid(template: String): String?

    /**
     * The template with `{uuid}` and the app context's fields (`{app_name}`, ...) filled in.
     */
    fun stringFormat(template: String, uuid: String?): String
}

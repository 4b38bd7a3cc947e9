package org.mozilla.experiments.nimbus.internal

/**
 * What the app tells about itself and the device; targeting expressions and string templates
 * read these fields by their snake_case names. installationDate is in milliseconds since the
 * epoch.
 */
data class AppContext(
    var appName: String,
    var appId: String,
    var channel: String,
    var appVersion: String?,
    var appBuild: String?,
    var architecture: String?,
    var deviceManufacturer: String?,
    var deviceModel: String?,
    var locale: String?,
    var os: String?,
    var osVersion: String?,
    var androidSdkVersion: String?,
    var debugTag: String?,
    var installationDate: Long?,
    var homeDirectory: String?,
    var customTargetingAttributes: Map<String, String>?
)

/*
 * Holds a mutable pair of a server URL and a collection name.
 */
package org.mozilla.experiments.nimbus.internal

data class RemoteSettingsConfig (
    var serverUrl: String,
    var collectionName: String
)

package org.mozilla.fenix.collections

/**
 * The step that the collection creation screen starts at.
 */
enum class SaveCollectionStep {
    SelectTabs,
    SelectCollection,
    NameCollection,
    RenameCollection,
}

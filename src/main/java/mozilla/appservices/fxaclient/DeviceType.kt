/*
 * There are six device kinds. Reordering them changes their ordinals, which FfiConverterEnum
 * writes.
 */
package mozilla.appservices.fxaclient

enum class DeviceType {
    DESKTOP,
    MOBILE,
    TABLET,
    TV,
    VR,
    UNKNOWN,
}

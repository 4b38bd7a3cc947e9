/*
 * Converts DeviceType through the shared enum converter, which is given every constant from
 * values().
 */
package mozilla.appservices.fxaclient

object FfiConverterTypeDeviceType : FfiConverterEnum<DeviceType>(DeviceType.values())

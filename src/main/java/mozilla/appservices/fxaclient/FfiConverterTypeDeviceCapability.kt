/*
 * Converts DeviceCapability through the shared enum converter, which is given every constant from
 * values().
 */
package mozilla.appservices.fxaclient

object FfiConverterTypeDeviceCapability : FfiConverterEnum<DeviceCapability>(DeviceCapability.values())

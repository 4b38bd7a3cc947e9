/*
 * A List<Device>, with each item read and written by FfiConverterTypeDevice.
 */
package mozilla.appservices.fxaclient

object FfiConverterSequenceTypeDevice : FfiConverterSequence<Device>(FfiConverterTypeDevice)

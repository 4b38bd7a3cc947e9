/*
 * Converts an AppContext to and from a ByteBuffer by handing each field to the converter for its
 * type: string, optional string, optional long or optional string map. read, allocationSize and
 * write all visit the sixteen fields in one fixed order. appName, appId and channel come first as
 * plain strings, then the optional fields, ending with installationDate, homeDirectory and
 * customTargetingAttributes. No field names are written into the buffer, so that order is the
 * whole format. Reading in a different order than writing would put bytes into the wrong fields.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

object FfiConverterTypeAppContext: FfiConverterRustBuffer<AppContext> {
    /**
     * Kotlin evaluates named arguments in the order they are written, so each read here takes the
     * next bytes from buf's current position, starting with appName.
     */
    override fun read(buf: ByteBuffer): AppContext {
        return AppContext(
            appName = FfiConverterString.read(buf),
            appId = FfiConverterString.read(buf),
            channel = FfiConverterString.read(buf),
            appVersion = FfiConverterOptionalString.read(buf),
            appBuild = FfiConverterOptionalString.read(buf),
            architecture = FfiConverterOptionalString.read(buf),
            deviceManufacturer = FfiConverterOptionalString.read(buf),
            deviceModel = FfiConverterOptionalString.read(buf),
            locale = FfiConverterOptionalString.read(buf),
            os = FfiConverterOptionalString.read(buf),
            osVersion = FfiConverterOptionalString.read(buf),
            androidSdkVersion = FfiConverterOptionalString.read(buf),
            debugTag = FfiConverterOptionalString.read(buf),
            installationDate = FfiConverterOptionalLong.read(buf),
            homeDirectory = FfiConverterOptionalString.read(buf),
            customTargetingAttributes = FfiConverterOptionalMapStringString.read(buf),
        )
    }

    /**
     * Adds up each field's size, using the same converter that write uses for that field. The
     * total matches what write emits only while both list exactly the same fields.
     */
    override fun allocationSize(value: AppContext) = (
            FfiConverterString.allocationSize(value.appName) +
            FfiConverterString.allocationSize(value.appId) +
            FfiConverterString.allocationSize(value.channel) +
            FfiConverterOptionalString.allocationSize(value.appVersion) +
            FfiConverterOptionalString.allocationSize(value.appBuild) +
            FfiConverterOptionalString.allocationSize(value.architecture) +
            FfiConverterOptionalString.allocationSize(value.deviceManufacturer) +
            FfiConverterOptionalString.allocationSize(value.deviceModel) +
            FfiConverterOptionalString.allocationSize(value.locale) +
            FfiConverterOptionalString.allocationSize(value.os) +
            FfiConverterOptionalString.allocationSize(value.osVersion) +
            FfiConverterOptionalString.allocationSize(value.androidSdkVersion) +
            FfiConverterOptionalString.allocationSize(value.debugTag) +
            FfiConverterOptionalLong.allocationSize(value.installationDate) +
            FfiConverterOptionalString.allocationSize(value.homeDirectory) +
            FfiConverterOptionalMapStringString.allocationSize(value.customTargetingAttributes)
    )

    /**
     * Must stay in step with read and allocationSize: any field added, removed or reordered here
     * has to change in both of them too.
     */
    override fun write(value: AppContext, buf: ByteBuffer) {
        FfiConverterString.write(value.appName, buf)
        FfiConverterString.write(value.appId, buf)
        FfiConverterString.write(value.channel, buf)
        FfiConverterOptionalString.write(value.appVersion, buf)
        FfiConverterOptionalString.write(value.appBuild, buf)
        FfiConverterOptionalString.write(value.architecture, buf)
        FfiConverterOptionalString.write(value.deviceManufacturer, buf)
        FfiConverterOptionalString.write(value.deviceModel, buf)
        FfiConverterOptionalString.write(value.locale, buf)
        FfiConverterOptionalString.write(value.os, buf)
        FfiConverterOptionalString.write(value.osVersion, buf)
        FfiConverterOptionalString.write(value.androidSdkVersion, buf)
        FfiConverterOptionalString.write(value.debugTag, buf)
        // installationDate is the only optional long among the fields, so its bytes sit between
        // debugTag and homeDirectory and are read back at that same point.
        FfiConverterOptionalLong.write(value.installationDate, buf)
        FfiConverterOptionalString.write(value.homeDirectory, buf)
        FfiConverterOptionalMapStringString.write(value.customTargetingAttributes, buf)
    }
}

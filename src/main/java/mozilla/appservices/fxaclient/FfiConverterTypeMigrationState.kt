/*
 * Passes every MigrationState constant, in declared order, to FfiConverterEnum for conversion.
 */
package mozilla.appservices.fxaclient

object FfiConverterTypeMigrationState : FfiConverterEnum<MigrationState>(MigrationState.values())

/*
 * Exposes a native login store through a pointer, turning each Kotlin call into one foreign
 * function call on `_UniFFILib.INSTANCE`. Every method follows the same path: it takes a reference
 * on the shared `callCounter`, lowers its arguments with the `FfiConverter` objects, and passes a
 * fresh `RustCallStatus` to the native function. A status other than success becomes an exception;
 * then the reference is released in a `finally` block, and the raw result is lifted back into
 * Kotlin types. The pointer and `callCounter` come from `FFIObject` and are shared by every
 * method. When the counter drops to zero, `freeRustArcPtr` releases the native object, and every
 * later call fails before touching the pointer.
 */
package mozilla.appservices.logins

import com.sun.jna.Pointer

/**
 * Implements `LoginStoreInterface` entirely by delegating to native functions; the two
 * constructors either adopt an existing pointer or create a new native store from a path.
 */
public class LoginStore : FFIObject, LoginStoreInterface
{

    // Adopts a pointer already produced by native code and hands it to `FFIObject`; later calls
    // use it through `this.pointer`.
    constructor(`pointer`: Pointer) : super(`pointer`)

    // Creates a native store for `path`. The native call runs inside `kotlin.run` because a
    // secondary constructor must delegate to `this(...)` first, so creation and status checking
    // are packed into the expression that yields the pointer.
    constructor(`path`: kotlin.String) : 
        this(
            kotlin.run {
                // The native function fills this status in, and it is the only signal of failure,
                // because the returned pointer is not checked.
                val status = RustCallStatus()
                val pointer = _UniFFILib.INSTANCE.`logins_4705_LoginStore_new`(
                     FfiConverterString.lower(`path`), status)
                // The checks run in a fixed order: a declared error becomes
                // `LoginsStorageException`, any status that is neither error nor panic becomes
                // `InternalException`, and a panic becomes `InternalException` with its message if
                // one was sent.
                if (!status.isSuccess()) {
                    if (status.isError()) {
                        throw LoginsStorageException.ErrorHandler.lift(status.error_buf)
                    }
                    if (!status.isPanic()) {
                        throw InternalException("Unknown rust call status: " + status + ".code")
                    }
                    // On a panic the error buffer may hold a message; a buffer of length 0 falls
                    // through to the generic "Rust panic" text.
                    if (status.error_buf.len > 0) {
                        throw InternalException(FfiConverterString.lift(status.error_buf))
                    }
                    throw InternalException("Rust panic")
                }
                // Reached only on success; this pointer becomes the argument of the pointer
                // constructor above.
                pointer
            }
        )

    /**
     * Frees the underlying Rust object.
     */
    override fun freeRustArcPtr() {
        // Runs from the `finally` blocks of the methods below when the counter reaches zero, so
        // any exception thrown here replaces the method's own result or exception.
        val status = RustCallStatus()
        // After this call the counter stays at zero, so the zero check in every method rejects any
        // further use of `this.pointer`.
        _UniFFILib.INSTANCE.`ffi_logins_4705_LoginStore_object_free`(this.pointer, status)
        if (status.isSuccess()) {
            return
        }
        if (status.isError()) {
            // Unlike the store methods, a declared error here is lifted by
            // `NullCallStatusErrorHandler`, not by `LoginsStorageException.ErrorHandler`.
            throw NullCallStatusErrorHandler.lift(status.error_buf)
        }
        if (!status.isPanic()) {
            throw InternalException("Unknown rust call status: " + status + ".code")
        }
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        }
        throw InternalException("Rust panic")
    }

    // Adds a login entry, passing it with the encryption key to the native add function, and
    // returns the stored `EncryptedLogin`.
    @Throws(LoginsStorageException::class, InternalException::class)
    @Suppress("SpreadOperator")
    override fun `add`(`login`: LoginEntry, `encryptionKey`: kotlin.String): EncryptedLogin {
        // Hold a reference on the Rust object while the call runs.
        while (true) {
            // The compare-and-set loop takes a reference. If another thread changes the counter
            // between `get` and `compareAndSet`, the set fails and the loop reads again.
            val count = callCounter.get()
            // Zero means the native object has already been freed by a `finally` block below, so
            // the call stops here instead of passing a freed pointer.
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            // Incrementing `Long.MAX_VALUE` would wrap to `Long.MIN_VALUE`, which would make the
            // counter meaningless, so the call is refused instead.
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
            // Example: two threads both read 1. One sets 2; the other's `compareAndSet(1, 2)`
            // fails, so it rereads 2 and sets 3.
            if (callCounter.compareAndSet(count, count + 1L)) break
        }
        // The `try` yields the raw native result as `value`, and the `finally` releases the
        // reference whether the call returns or throws.
        val value = try {
            val status = RustCallStatus()
            // The arguments are lowered in the order the native function expects: pointer, entry,
            // key, then the status to fill.
            val result = _UniFFILib.INSTANCE.`logins_4705_LoginStore_add`(
                this.pointer,
                FfiConverterTypeLoginEntry.lower(`login`),
                FfiConverterString.lower(`encryptionKey`), status)
            // Any failure throws here, before `result` is produced, so `value` is never assigned
            // and the `finally` still runs.
            if (!status.isSuccess()) {
                if (status.isError()) {
                    throw LoginsStorageException.ErrorHandler.lift(status.error_buf)
                }
                if (!status.isPanic()) {
                    throw InternalException("Unknown rust call status: " + status + ".code")
                }
                if (status.error_buf.len > 0) {
                    throw InternalException(FfiConverterString.lift(status.error_buf))
                }
                throw InternalException("Rust panic")
            }
            result
        } finally {
            // Releases the reference taken above. Example: a count of 2 during the call drops to 1
            // and nothing is freed. A drop from 1 to 0 means this call was the last holder, so it
            // frees the native object.
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
        // The lift happens after the reference is released, so converting the returned buffer does
        // not keep the native object pinned.
        return FfiConverterTypeEncryptedLogin.lift(value)
    }

    // Passes the entry and key to the native add-or-update function and returns the resulting
    // `EncryptedLogin`. Reference handling and status handling match `add`.
    @Throws(LoginsStorageException::class, InternalException::class)
    @Suppress("SpreadOperator")
    override fun `addOrUpdate`(`login`: LoginEntry, `encryptionKey`: kotlin.String): EncryptedLogin {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1L)) break
        }
        val value = try {
            val status = RustCallStatus()
            // Only the native function differs from `add`; the argument order is the same:
            // pointer, entry, key, status.
            val result = _UniFFILib.INSTANCE.`logins_4705_LoginStore_add_or_update`(
                this.pointer,
                FfiConverterTypeLoginEntry.lower(`login`),
                FfiConverterString.lower(`encryptionKey`), status)
            if (!status.isSuccess()) {
                if (status.isError()) {
                    throw LoginsStorageException.ErrorHandler.lift(status.error_buf)
                }
                if (!status.isPanic()) {
                    throw InternalException("Unknown rust call status: " + status + ".code")
                }
                if (status.error_buf.len > 0) {
                    throw InternalException(FfiConverterString.lift(status.error_buf))
                }
                throw InternalException("Rust panic")
            }
            result
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
        return FfiConverterTypeEncryptedLogin.lift(value)
    }

    // Deletes by `id` and returns the native Boolean, lifted with `FfiConverterBoolean`.
    @Throws(LoginsStorageException::class, InternalException::class)
    @Suppress("SpreadOperator")
    override fun `delete`(`id`: kotlin.String): kotlin.Boolean {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1L)) break
        }
        val value = try {
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.`logins_4705_LoginStore_delete`(
                this.pointer,
                FfiConverterString.lower(`id`), status)
            if (!status.isSuccess()) {
                if (status.isError()) {
                    throw LoginsStorageException.ErrorHandler.lift(status.error_buf)
                }
                if (!status.isPanic()) {
                    throw InternalException("Unknown rust call status: " + status + ".code")
                }
                if (status.error_buf.len > 0) {
                    throw InternalException(FfiConverterString.lift(status.error_buf))
                }
                throw InternalException("Rust panic")
            }
            result
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
        // The value is converted only after the counter is released in the `finally` block above.
        return FfiConverterBoolean.lift(value)
    }

    // Asks the native side for an existing login that matches `look`, decrypting with
    // `encryptionKey`. The result is nullable.
    @Throws(LoginsStorageException::class, InternalException::class)
    @Suppress("SpreadOperator")
    override fun `findLoginToUpdate`(`look`: LoginEntry, `encryptionKey`: kotlin.String): Login? {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1L)) break
        }
        val value = try {
            val status = RustCallStatus()
            // The lookup uses the same lowering as `add`, so the entry and key must satisfy the
            // same converter rules.
            val result = _UniFFILib.INSTANCE.`logins_4705_LoginStore_find_login_to_update`(
                this.pointer,
                FfiConverterTypeLoginEntry.lower(`look`),
                FfiConverterString.lower(`encryptionKey`), status)
            if (!status.isSuccess()) {
                if (status.isError()) {
                    throw LoginsStorageException.ErrorHandler.lift(status.error_buf)
                }
                if (!status.isPanic()) {
                    throw InternalException("Unknown rust call status: " + status + ".code")
                }
                if (status.error_buf.len > 0) {
                    throw InternalException(FfiConverterString.lift(status.error_buf))
                }
                throw InternalException("Rust panic")
            }
            result
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
        // `FfiConverterOptionalTypeLogin` lifts the optional buffer, giving null when the native
        // side returned no login.
        return FfiConverterOptionalTypeLogin.lift(value)
    }

    // Fetches one login by id. The result is nullable, lifted with the optional `EncryptedLogin`
    // converter.
    @Throws(LoginsStorageException::class, InternalException::class)
    @Suppress("SpreadOperator")
    override fun `get`(`id`: kotlin.String): EncryptedLogin? {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1L)) break
        }
        val value = try {
            val status = RustCallStatus()
            // If the native call fails, no lift happens and the exception from the status checks
            // propagates after the `finally` block.
            val result = _UniFFILib.INSTANCE.`logins_4705_LoginStore_get`(
                this.pointer,
                FfiConverterString.lower(`id`), status)
            if (!status.isSuccess()) {
                if (status.isError()) {
                    throw LoginsStorageException.ErrorHandler.lift(status.error_buf)
                }
                if (!status.isPanic()) {
                    throw InternalException("Unknown rust call status: " + status + ".code")
                }
                if (status.error_buf.len > 0) {
                    throw InternalException(FfiConverterString.lift(status.error_buf))
                }
                throw InternalException("Rust panic")
            }
            result
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
        // Null here is a normal "not found" result, not an error; errors arrive as exceptions from
        // the status checks.
        return FfiConverterOptionalTypeEncryptedLogin.lift(value)
    }

    // Returns every login the native side matches for `baseDomain` as a list, which may be empty.
    @Throws(LoginsStorageException::class, InternalException::class)
    @Suppress("SpreadOperator")
    override fun `getByBaseDomain`(`baseDomain`: kotlin.String): List<EncryptedLogin> {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1L)) break
        }
        val value = try {
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.`logins_4705_LoginStore_get_by_base_domain`(
                this.pointer,
                FfiConverterString.lower(`baseDomain`), status)
            if (!status.isSuccess()) {
                if (status.isError()) {
                    throw LoginsStorageException.ErrorHandler.lift(status.error_buf)
                }
                if (!status.isPanic()) {
                    throw InternalException("Unknown rust call status: " + status + ".code")
                }
                if (status.error_buf.len > 0) {
                    throw InternalException(FfiConverterString.lift(status.error_buf))
                }
                throw InternalException("Rust panic")
            }
            result
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
        // `FfiConverterSequenceTypeEncryptedLogin` turns the returned buffer into a Kotlin list.
        return FfiConverterSequenceTypeEncryptedLogin.lift(value)
    }

    // Sends a list of `Login` values with the key to the native import function and returns the
    // native string result.
    @Throws(LoginsStorageException::class, InternalException::class)
    @Suppress("SpreadOperator")
    override fun `importMultiple`(`login`: List<Login>, `encryptionKey`: kotlin.String): kotlin.String {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1L)) break
        }
        val value = try {
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.`logins_4705_LoginStore_import_multiple`(
                this.pointer,
                FfiConverterSequenceTypeLogin.lower(`login`),
                FfiConverterString.lower(`encryptionKey`), status)
            if (!status.isSuccess()) {
                if (status.isError()) {
                    throw LoginsStorageException.ErrorHandler.lift(status.error_buf)
                }
                if (!status.isPanic()) {
                    throw InternalException("Unknown rust call status: " + status + ".code")
                }
                if (status.error_buf.len > 0) {
                    throw InternalException(FfiConverterString.lift(status.error_buf))
                }
                throw InternalException("Rust panic")
            }
            result
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
        // The returned string is lifted as is; this code does not parse it.
        return FfiConverterString.lift(value)
    }

    // Lists all logins. The native call takes no arguments besides the pointer and status.
    @Throws(LoginsStorageException::class, InternalException::class)
    @Suppress("SpreadOperator")
    override fun `list`(): List<EncryptedLogin> {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1L)) break
        }
        val value = try {
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.`logins_4705_LoginStore_list`(
                this.pointer,
                status)
            if (!status.isSuccess()) {
                if (status.isError()) {
                    throw LoginsStorageException.ErrorHandler.lift(status.error_buf)
                }
                if (!status.isPanic()) {
                    throw InternalException("Unknown rust call status: " + status + ".code")
                }
                if (status.error_buf.len > 0) {
                    throw InternalException(FfiConverterString.lift(status.error_buf))
                }
                throw InternalException("Rust panic")
            }
            result
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
        // Uses the same sequence converter as `getByBaseDomain`, so both return
        // `List<EncryptedLogin>`.
        return FfiConverterSequenceTypeEncryptedLogin.lift(value)
    }

    // Declares only `InternalException`, because a declared error status is lifted with
    // `NullCallStatusErrorHandler` rather than the logins error handler.
    @Throws(InternalException::class)
    @Suppress("SpreadOperator")
    override fun `registerWithSyncManager`() {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1L)) break
        }
        // There is no return value, so the `try` is a statement; the reference is still released
        // in `finally` on every path.
        try {
            val status = RustCallStatus()
            _UniFFILib.INSTANCE.`logins_4705_LoginStore_register_with_sync_manager`(
                this.pointer,
                status)
            if (!status.isSuccess()) {
                if (status.isError()) {
                    // Same handler as `freeRustArcPtr`, unlike the other store methods.
                    throw NullCallStatusErrorHandler.lift(status.error_buf)
                }
                if (!status.isPanic()) {
                    throw InternalException("Unknown rust call status: " + status + ".code")
                }
                if (status.error_buf.len > 0) {
                    throw InternalException(FfiConverterString.lift(status.error_buf))
                }
                throw InternalException("Rust panic")
            }
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
    }

    // Calls the native reset with no arguments. Errors become `LoginsStorageException` or
    // `InternalException` as in the other methods.
    @Throws(LoginsStorageException::class, InternalException::class)
    @Suppress("SpreadOperator")
    override fun `reset`() {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1L)) break
        }
        try {
            val status = RustCallStatus()
            // The call result is discarded; success is judged only from `status`.
            _UniFFILib.INSTANCE.`logins_4705_LoginStore_reset`(
                this.pointer,
                status)
            if (!status.isSuccess()) {
                if (status.isError()) {
                    throw LoginsStorageException.ErrorHandler.lift(status.error_buf)
                }
                if (!status.isPanic()) {
                    throw InternalException("Unknown rust call status: " + status + ".code")
                }
                if (status.error_buf.len > 0) {
                    throw InternalException(FfiConverterString.lift(status.error_buf))
                }
                throw InternalException("Rust panic")
            }
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
    }

    // Passes five strings to the native sync function and returns its string result.
    @Throws(LoginsStorageException::class, InternalException::class)
    @Suppress("SpreadOperator")
    override fun `sync`(`keyId`: kotlin.String, `accessToken`: kotlin.String, `syncKey`: kotlin.String, `tokenserverUrl`: kotlin.String, `localEncryptionKey`: kotlin.String): kotlin.String {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1L)) break
        }
        val value = try {
            val status = RustCallStatus()
            // The five strings are lowered in parameter order. Swapping any two Kotlin arguments
            // would hand the wrong value to the native side, because all of them share the
            // `String` type.
            val result = _UniFFILib.INSTANCE.`logins_4705_LoginStore_sync`(
                this.pointer,
                FfiConverterString.lower(`keyId`),
                FfiConverterString.lower(`accessToken`),
                FfiConverterString.lower(`syncKey`),
                FfiConverterString.lower(`tokenserverUrl`),
                FfiConverterString.lower(`localEncryptionKey`), status)
            if (!status.isSuccess()) {
                if (status.isError()) {
                    throw LoginsStorageException.ErrorHandler.lift(status.error_buf)
                }
                if (!status.isPanic()) {
                    throw InternalException("Unknown rust call status: " + status + ".code")
                }
                if (status.error_buf.len > 0) {
                    throw InternalException(FfiConverterString.lift(status.error_buf))
                }
                throw InternalException("Rust panic")
            }
            result
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
        // The sync result string is lifted after the reference is released, like every other
        // returned value.
        return FfiConverterString.lift(value)
    }

    // Calls the native touch for `id` and returns nothing; only the status shows failure.
    @Throws(LoginsStorageException::class, InternalException::class)
    @Suppress("SpreadOperator")
    override fun `touch`(`id`: kotlin.String) {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1L)) break
        }
        try {
            val status = RustCallStatus()
            _UniFFILib.INSTANCE.`logins_4705_LoginStore_touch`(
                this.pointer,
                FfiConverterString.lower(`id`), status)
            if (!status.isSuccess()) {
                if (status.isError()) {
                    throw LoginsStorageException.ErrorHandler.lift(status.error_buf)
                }
                if (!status.isPanic()) {
                    throw InternalException("Unknown rust call status: " + status + ".code")
                }
                if (status.error_buf.len > 0) {
                    throw InternalException(FfiConverterString.lift(status.error_buf))
                }
                throw InternalException("Rust panic")
            }
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
    }

    // Updates the login with `id` from the entry and key, and returns the resulting
    // `EncryptedLogin`.
    @Throws(LoginsStorageException::class, InternalException::class)
    @Suppress("SpreadOperator")
    override fun `update`(`id`: kotlin.String, `login`: LoginEntry, `encryptionKey`: kotlin.String): EncryptedLogin {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1L)) break
        }
        val value = try {
            val status = RustCallStatus()
            // Argument order is id, entry, key, then status; the entry and key are lowered as in
            // `add`.
            val result = _UniFFILib.INSTANCE.`logins_4705_LoginStore_update`(
                this.pointer,
                FfiConverterString.lower(`id`),
                FfiConverterTypeLoginEntry.lower(`login`),
                FfiConverterString.lower(`encryptionKey`), status)
            if (!status.isSuccess()) {
                if (status.isError()) {
                    throw LoginsStorageException.ErrorHandler.lift(status.error_buf)
                }
                if (!status.isPanic()) {
                    throw InternalException("Unknown rust call status: " + status + ".code")
                }
                if (status.error_buf.len > 0) {
                    throw InternalException(FfiConverterString.lift(status.error_buf))
                }
                throw InternalException("Rust panic")
            }
            result
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
        // Lifted with the same converter as `add` and `addOrUpdate`.
        return FfiConverterTypeEncryptedLogin.lift(value)
    }

    // Calls the native wipe with no arguments. It follows the same acquire, status-check and
    // release steps as `reset`.
    @Throws(LoginsStorageException::class, InternalException::class)
    @Suppress("SpreadOperator")
    override fun `wipe`() {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1L)) break
        }
        try {
            val status = RustCallStatus()
            // Nothing is returned, so only the status checks below decide success.
            _UniFFILib.INSTANCE.`logins_4705_LoginStore_wipe`(
                this.pointer,
                status)
            if (!status.isSuccess()) {
                if (status.isError()) {
                    throw LoginsStorageException.ErrorHandler.lift(status.error_buf)
                }
                if (!status.isPanic()) {
                    throw InternalException("Unknown rust call status: " + status + ".code")
                }
                if (status.error_buf.len > 0) {
                    throw InternalException(FfiConverterString.lift(status.error_buf))
                }
                throw InternalException("Rust panic")
            }
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
    }

    // Calls the native local-wipe function with no arguments, using the same pattern as `wipe`.
    @Throws(LoginsStorageException::class, InternalException::class)
    @Suppress("SpreadOperator")
    override fun `wipeLocal`() {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1L)) break
        }
        try {
            val status = RustCallStatus()
            // The call passes only the pointer and the status.
            _UniFFILib.INSTANCE.`logins_4705_LoginStore_wipe_local`(
                this.pointer,
                status)
            if (!status.isSuccess()) {
                if (status.isError()) {
                    throw LoginsStorageException.ErrorHandler.lift(status.error_buf)
                }
                if (!status.isPanic()) {
                    throw InternalException("Unknown rust call status: " + status + ".code")
                }
                if (status.error_buf.len > 0) {
                    throw InternalException(FfiConverterString.lift(status.error_buf))
                }
                throw InternalException("Rust panic")
            }
        } finally {
            // As in every method, if this release brings the counter to zero, the store frees its
            // native object, and every later call fails at the zero check.
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
    }

}

/*
 * Receives binder calls for a sign-in callback object. For ordinary transaction codes, onTransact
 * checks the caller's interface token and unpacks arguments for codes 3, 4, 6, 7, 8 and 9. It then
 * writes a no-exception reply, while unknown codes return false. Code 8 hands its response to the
 * zact coordinator's zac by posting a zacr.
 */
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zacr;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public class zab extends Binder implements IInterface {
    /**
     * attachInterface records the descriptor that getInterfaceDescriptor returns, so
     * enforceInterface checks callers against this string.
     */
    public zab(String description) {
        this.attachInterface(this, description);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions handled by Binder.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // If Binder does not handle a system code, control falls into the switch, whose
            // default returns false.
            if (super.onTransact(code, parcel, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the caller's token differs from the
            // descriptor, so no arguments are read for a mismatched interface.
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        // The cast assumes the instance is a zad subclass and throws ClassCastException otherwise.
        com.google.android.gms.signin.internal.zad callbacks = (com.google.android.gms.signin.internal.zad) this;
        ConnectionResult connectionResult;
        com.google.android.gms.signin.internal.zaa result;
        Status status;
        zak response;
        switch(code) {
            case 3:
                connectionResult = zac.zaa(parcel, ConnectionResult.CREATOR);
                result = zac.zaa(parcel, com.google.android.gms.signin.internal.zaa.CREATOR);
                break;

            case 4:
                status = zac.zaa(parcel, Status.CREATOR);
                break;

            case 6:
                status = zac.zaa(parcel, Status.CREATOR);
                break;

            case 7:
                status = zac.zaa(parcel, Status.CREATOR);
                GoogleSignInAccount account = zac.zaa(parcel, GoogleSignInAccount.CREATOR);
                break;

            case 8:
                // Hands the sign-in response over to the handler thread.
                response = zac.zaa(parcel, zak.CREATOR);
                zact coordinator = (zact) callbacks;
                coordinator.zac.post(new zacr(coordinator, response));
                break;

            case 9:
                zag signInResult = zac.zaa(parcel, zag.CREATOR);
                break;

            default:
                return false;
        }
        // Every handled code reaches this point, so the caller sees success.
        reply.writeNoException();
        return true;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}

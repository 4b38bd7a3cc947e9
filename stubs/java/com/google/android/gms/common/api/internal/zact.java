// Stand-in for the sign-in coordinator zact (a sign-in service is not served; the published base
// package keeps zac private): receives the sign-in response on its handler's thread.
package com.google.android.gms.common.api.internal;

import android.os.Handler;

import com.google.android.gms.signin.internal.zad;
import com.google.android.gms.signin.internal.zak;

public class zact extends zad {
    public final Handler zac;
    private zak response;

    public zact(Handler handler) {
        this.zac = handler;
    }

    /** The sign-in response handed over by a zacr, or null before one arrives. */
    public zak getResponse() {
        return response;
    }

    void onSignInResponse(zak response) {
        this.response = response;
    }
}

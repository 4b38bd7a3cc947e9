// Stand-in for the sign-in service's callbacks binder zad (a sign-in service is not served): a zab
// under the sign-in callbacks' interface descriptor.
package com.google.android.gms.signin.internal;

import com.google.android.gms.internal.base.zab;

public class zad extends zab {
    public static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInCallbacks";

    public zad() {
        super(DESCRIPTOR);
    }
}

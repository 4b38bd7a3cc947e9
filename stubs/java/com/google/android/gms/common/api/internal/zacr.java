// Stand-in for the runnable zacr (a sign-in service is not served; the published base package keeps
// it package-private): hands a sign-in response to its zact when run.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.signin.internal.zak;

public final class zacr implements Runnable {
    private final zact coordinator;
    private final zak response;

    public zacr(zact coordinator, zak response) {
        this.coordinator = coordinator;
        this.response = response;
    }

    @Override
    public void run() {
        coordinator.onSignInResponse(response);
    }
}

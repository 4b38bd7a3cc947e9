// Stand-in for play core's asset-pack class cp (play core is not served): holds the four parts
// that TransitionValuesMaps.a() combines, in the order given.
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.internal.cj;

public final class cp {
    public final bb a;
    public final cj b;
    public final bz c;
    public final cj d;

    public cp(bb a, cj b, bz c, cj d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

// Stand-in for play core's cl (play core is not served): b wraps a provider into a lazy value that
// asks the provider once, on first use.
package com.google.android.play.core.internal;

public final class cl implements cj {
    private cn provider;
    private Object value;

    private cl(cn provider) {
        this.provider = provider;
    }

    public static cj b(cn provider) {
        return new cl(provider);
    }

    @Override
    public synchronized Object a() {
        if (provider != null) {
            value = provider.a();
            provider = null;
        }
        return value;
    }
}

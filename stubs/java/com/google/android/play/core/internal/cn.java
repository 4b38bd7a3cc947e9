// Stand-in for play core's provider type cn (play core is not served): a() gives the provided value.
package com.google.android.play.core.internal;

public interface cn {
    Object a();
}

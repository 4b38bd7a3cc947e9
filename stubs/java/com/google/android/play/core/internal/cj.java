// Stand-in for play core's lazy value type cj (play core is not served): a() gives the value.
package com.google.android.play.core.internal;

public interface cj {
    Object a();
}

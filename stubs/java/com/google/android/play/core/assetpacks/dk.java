// Stand-in for play core's asset-pack class dk (play core is not served): ShareToAppsBinding names
// it as a parameter type; no member of it is called.
package com.google.android.play.core.assetpacks;

public class dk {
}

// Stand-in for play core's asset-pack class bz (play core is not served): a value that cp takes;
// no member of it is called.
package com.google.android.play.core.assetpacks;

public class bz {
}

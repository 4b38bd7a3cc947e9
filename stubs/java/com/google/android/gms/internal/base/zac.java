// Stand-in for the published base package's parcel reader zac (a sign-in service is not served):
// reads a parcelable written as AIDL writes a nullable one (an int, 0 for null, then the value).
package com.google.android.gms.internal.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class zac {
    private zac() {
    }

    public static <T extends Parcelable> T zaa(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}

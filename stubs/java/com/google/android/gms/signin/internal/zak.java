// Stand-in for the sign-in service's response zak (a sign-in service is not served): code 8's
// sign-in response, it holds a status code.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class zak implements Parcelable {
    public static final Creator<zak> CREATOR = new Creator<zak>() {
        @Override
        public zak createFromParcel(Parcel in) {
            return new zak(in.readInt());
        }

        @Override
        public zak[] newArray(int size) {
            return new zak[size];
        }
    };

    public final int statusCode;

    public zak(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusCode);
    }
}

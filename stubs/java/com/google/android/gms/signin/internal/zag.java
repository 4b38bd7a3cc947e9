// Stand-in for the sign-in service's result zag (a sign-in service is not served): code 9's
// result, it holds a result code.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class zag implements Parcelable {
    public static final Creator<zag> CREATOR = new Creator<zag>() {
        @Override
        public zag createFromParcel(Parcel in) {
            return new zag(in.readInt());
        }

        @Override
        public zag[] newArray(int size) {
            return new zag[size];
        }
    };

    public final int resultCode;

    public zag(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
    }
}

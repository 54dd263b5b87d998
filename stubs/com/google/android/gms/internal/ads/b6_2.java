package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

/** Stand-in for Google Mobile Ads' cache-entry answer. */
public class b6_2 implements Parcelable {
    public static final Creator<b6_2> CREATOR = new Creator<b6_2>() {
        @Override
        public b6_2 createFromParcel(Parcel source) {
            // Reads nothing from the parcel, and writeToParcel writes nothing, so a parcelled
            // entry arrives with null contents, unlike the SDK's.
            return new b6_2(null);
        }

        @Override
        public b6_2[] newArray(int size) {
            return new b6_2[size];
        }
    };

    public final ParcelFileDescriptor contents;
    public boolean B;
    public long D;

    public b6_2(ParcelFileDescriptor contents) {
        this.contents = contents;
    }

    public boolean e() {
        return contents != null;
    }

    public ParcelFileDescriptor.AutoCloseInputStream d() {
        return new ParcelFileDescriptor.AutoCloseInputStream(contents);
    }

    public boolean g() {
        return false;
    }

    public boolean f() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

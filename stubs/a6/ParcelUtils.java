package a6;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the AIDL-generated helper that writes a nullable Parcelable (a presence flag, then the object). */
public final class ParcelUtils {
    private ParcelUtils() {}

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}

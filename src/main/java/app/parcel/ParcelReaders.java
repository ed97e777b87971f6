package app.parcel;

import android.os.Parcel;

import java.util.ArrayList;

/** Reads list items written with writeParcelable; see ParcelLists. */
public final class ParcelReaders {
    private ParcelReaders() {
    }

    public static int readParcelableInto(Class owner, Parcel parcel, ArrayList list, int index, int step) {
        return ParcelLists.readParcelableInto(owner, parcel, list, index, step);
    }
}

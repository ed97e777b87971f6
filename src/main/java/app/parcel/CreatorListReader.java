package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Reads list items through a creator; see ParcelLists. */
public final class CreatorListReader {
    private CreatorListReader() {
    }

    public static int readInto(Parcelable.Creator creator, Parcel parcel, ArrayList list, int index, int step) {
        return ParcelLists.readInto(creator, parcel, list, index, step);
    }
}

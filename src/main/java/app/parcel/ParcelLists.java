package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The list steps of the generated Parcelable code, shared by the outline names the model classes
 * call (CreatorListReader, ParcelReaders, ParcelListUtils, ParcelListHelper, l_2). A list travels
 * as its size followed by the items; a reader loop calls one read per item and stops when the
 * returned index equals the size.
 */
public final class ParcelLists {
    private ParcelLists() {
    }

    /** Reads one item through creator into list and returns the next index (index + step). */
    public static int readInto(Parcelable.Creator creator, Parcel parcel, ArrayList list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    /** Reads one item written with writeParcelable (class name first) and returns index + step. */
    public static int readParcelableInto(Class owner, Parcel parcel, ArrayList list, int index, int step) {
        list.add(parcel.readParcelable(owner.getClassLoader()));
        return index + step;
    }

    /** Writes the size of list and returns its iterator, for the caller to write each item. */
    public static Iterator writeSizeAndIterate(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }
}

/*
 * Static pass-throughs for Parcelable lists: each method forwards its arguments unchanged to
 * ParcelLists and returns its result, so null, empty or failing input behaves exactly as
 * ParcelLists handles it.
 */
package com.bumptech.glide.load.engine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.parcel.ParcelLists;

/** Not Glide: the app's Parcelable list steps under an R8-given place; see app.parcel.ParcelLists. */
public final class ParcelListUtils {
    /**
     * Private so the class is never instantiated; it holds only static methods.
     */
    private ParcelListUtils() {
    }

    public static int readItem(Parcelable.Creator creator, Parcel parcel, ArrayList list, int index, int step) {
        return ParcelLists.readInto(creator, parcel, list, index, step);
    }

    public static Iterator writeSizeAndIterate(List list, Parcel parcel) {
        return ParcelLists.writeSizeAndIterate(list, parcel);
    }
}

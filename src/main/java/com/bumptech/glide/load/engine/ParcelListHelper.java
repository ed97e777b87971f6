package com.bumptech.glide.load.engine;

import android.os.Parcel;

import java.util.Iterator;
import java.util.List;

import app.parcel.ParcelLists;

/** Not Glide: the app's Parcelable list writer under an R8-given place; see app.parcel.ParcelLists. */
public final class ParcelListHelper {
    private ParcelListHelper() {
    }

    public static Iterator writeSizeAndIterate(List list, Parcel parcel) {
        return ParcelLists.writeSizeAndIterate(list, parcel);
    }

    public static Iterator writeSizeAndIterator(List list, Parcel parcel) {
        return ParcelLists.writeSizeAndIterate(list, parcel);
    }
}

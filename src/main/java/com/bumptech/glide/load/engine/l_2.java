package com.bumptech.glide.load.engine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.parcel.ParcelLists;

/**
 * Not a Glide class: R8 placed some of the app's outlined helpers here. j/t are the Parcelable
 * list steps (see app.parcel.ParcelLists); o/m/p/q are string-building tails seen at their call
 * sites. Other letters used in the tree (s, u, l) are not identified here.
 */
public final class l_2 {
    private l_2() {
    }

    /** Reads one list item through creator; returns index + step. */
    public static int j(Parcelable.Creator creator, Parcel parcel, ArrayList list, int index, int step) {
        return ParcelLists.readInto(creator, parcel, list, index, step);
    }

    /** Writes the list size and returns its iterator. */
    public static Iterator t(List list, Parcel parcel) {
        return ParcelLists.writeSizeAndIterate(list, parcel);
    }

    /** prefix + value. */
    public static String o(String prefix, Object value) {
        return prefix + value;
    }

    /** prefix + int value. */
    public static String m(String prefix, int value) {
        return prefix + value;
    }

    /** prefix + value + suffix. */
    public static String p(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends value and suffix to sb and returns the whole text. */
    public static String q(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The head of an outlined message: a builder holding a, b and c; the caller appends the rest (see
     * ComposeNodeUtils.buildMessage).
     */
    public static StringBuilder s(String a, String b, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }
}

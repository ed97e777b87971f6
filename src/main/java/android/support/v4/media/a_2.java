/*
 * Rebuilds parcelled objects for many unrelated record types through one Parcelable.Creator, where
 * the int passed to the constructor picks the type. createFromParcel and newArray switch on that
 * same value, so a given number always means the same class in both; selectors 0 to 28 each have
 * their own branch, and any other value, including negatives, falls to ParcelEntry. Each branch
 * either hands the Parcel to that type's own Parcel constructor or reads the fields itself. When
 * it reads them itself, it must read in exactly the order they were written, because a Parcel has
 * no field names and a skipped or swapped read shifts every later value.
 */
package android.support.v4.media;

import streams.StreamEntry;
import streams.StreamInfo;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.foundation.lazy.layout.DefaultLazyKey;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.leanback.widget.GridLayoutManager;
import androidx.leanback.widget.p_2;
import androidx.recyclerview.widget.F0_2;
import androidx.recyclerview.widget.G0_2;
import androidx.recyclerview.widget.O_2;
import androidx.versionedparcelable.ParcelImpl;

import activityresult.ActivityResultData;
import activityresult.IntentSenderData;

import navstate.BackStackEntryState;

import java.util.LinkedHashMap;
import java.util.Map;

import widgetstate.FlagState;

import animation.AnimationSavedState;

import restorable.RestorableState;

import records.ParcelRecord;

import savedstate.IndexSavedState;

import pages.PageState;

import cache.CacheKey;

import metadata.MetadataEntry;
import metadata.MetadataFrame;

import samples.SampleEntry;

import labels.LabeledValue;

import entries.ParcelEntry;

import app.util.AppUtils;

public final class a_2 implements Parcelable.Creator {
    /**
     * Selects the branch in both methods. It is set once in the constructor and never changed, so
     * one instance serves exactly one record type.
     */
    public final int a;

    public a_2(int type) {
        this.a = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // Lets the platform MediaDescription creator consume the bytes, then converts its
                // result, so the layout here is the platform's own.
                return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // Reads the int before the float, since Java evaluates arguments left to right;
                // swapping them would read a float's bits as the int.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new ParcelRecord(parcel);
            case 5:
                return new ActivityResultData(parcel);
            case 6:
                AppUtils.checkParameterNotNull(parcel, "inParcel");
                // Each Parcelable is read with its own class's loader. A null IntentSender stops
                // construction at requireNonNull, while the Intent is cast without a check and may
                // stay null. The two ints follow in that order.
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                AppUtils.requireNonNull(parcelable);
                return new IntentSenderData((IntentSender) parcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 7:
                FlagState flagState = new FlagState(parcel);
                // The parent state comes first through the constructor, then one byte; any
                // non-zero byte reads as true.
                flagState.flag = parcel.readByte() != 0;
                return flagState;
            case 8:
                return new DefaultLazyKey(parcel.readInt());
            case 9:
                return new ParcelableSnapshotMutableFloatState(parcel.readFloat());
            case 10:
                return new ParcelableSnapshotMutableIntState(parcel.readInt());
            case 11:
                return new ParcelableSnapshotMutableLongState(parcel.readLong());
            case 12:
                IndexSavedState indexState = new IndexSavedState(parcel);
                indexState.index = parcel.readInt();
                return indexState;
            case 13:
                p_2 gridState = new p_2();
                // e starts as the empty Bundle and is then overwritten by readBundle, which
                // resolves classes with the GridLayoutManager loader.
                gridState.e = Bundle.EMPTY;
                gridState.d = parcel.readInt();
                gridState.e = parcel.readBundle(GridLayoutManager.class.getClassLoader());
                return gridState;
            case 14:
                AppUtils.checkParameterNotNull(parcel, "inParcel");
                return new BackStackEntryState(parcel);
            case 15:
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new PageState(parcel.readInt());
            case 16:
                O_2 linearState = new O_2();
                linearState.d = parcel.readInt();
                linearState.e = parcel.readInt();
                // Booleans travel as ints. Only 1 gives true, so 0, 2 or -1 all read as false.
                linearState.f = parcel.readInt() == 1;
                return linearState;
            case 17:
                F0_2 spanItem = new F0_2();
                spanItem.d = parcel.readInt();
                spanItem.e = parcel.readInt();
                spanItem.g = parcel.readInt() == 1;
                // A length prefix: only a positive count allocates f and reads that many ints. For
                // example, 3 reads three ints, while 0 or a negative count leaves f untouched and
                // reads nothing more.
                int readInt = parcel.readInt();
                if (readInt > 0) {
                    parcel.readIntArray(spanItem.f = new int[readInt]);
                }
                return spanItem;
            case 18:
                G0_2 staggeredState = new G0_2();
                staggeredState.d = parcel.readInt();
                staggeredState.e = parcel.readInt();
                // Two length-prefixed int arrays follow, each kept with its count in f and h. A
                // count of 0 skips its array, so the next int read is the following field.
                int readInt2 = parcel.readInt();
                staggeredState.f = readInt2;
                if (readInt2 > 0) {
                    parcel.readIntArray(staggeredState.g = new int[readInt2]);
                }
                int readInt3 = parcel.readInt();
                staggeredState.h = readInt3;
                if (readInt3 > 0) {
                    parcel.readIntArray(staggeredState.i = new int[readInt3]);
                }
                staggeredState.k = parcel.readInt() == 1;
                staggeredState.l = parcel.readInt() == 1;
                staggeredState.m = parcel.readInt() == 1;
                // The trailing list is read last, with F0_2's loader so that its elements, written
                // as case 17 records, can be resolved.
                staggeredState.j = parcel.readArrayList(F0_2.class.getClassLoader());
                return staggeredState;
            case 19:
                return new RestorableState(parcel);
            case 20:
                return new ParcelImpl(parcel);
            case 21:
                // Layout: a non-null key string, a pair count, then that many non-null name/value
                // strings. With a count of 2, four strings are read. LinkedHashMap keeps the read
                // order, and a repeated name keeps only its last value, so the map can hold fewer
                // entries than the count.
                String readString = parcel.readString();
                AppUtils.requireNonNull(readString);
                int readInt4 = parcel.readInt();
                Map linkedHashMap = new LinkedHashMap(readInt4);
                for (int index = 0; index < readInt4; index++) {
                    String readString2 = parcel.readString();
                    AppUtils.requireNonNull(readString2);
                    String readString3 = parcel.readString();
                    AppUtils.requireNonNull(readString3);
                    linkedHashMap.put(readString2, readString3);
                }
                return new CacheKey(readString, linkedHashMap);
            case 22:
                AnimationSavedState animationState = new AnimationSavedState(parcel);
                animationState.animationName = parcel.readString();
                animationState.progress = parcel.readFloat();
                animationState.isAnimating = parcel.readInt() == 1;
                animationState.imageAssetsFolder = parcel.readString();
                animationState.repeatMode = parcel.readInt();
                animationState.repeatCount = parcel.readInt();
                return animationState;
            case 23:
                return new MetadataEntry(parcel);
            case 24:
                return new MetadataFrame(parcel);
            case 25:
                return new StreamInfo(parcel);
            case 26:
                return new StreamEntry(parcel);
            case 27:
                return new SampleEntry(parcel);
            case 28:
                String readString4 = parcel.readString();
                // getClass() throws on a null string before the int after it is read.
                readString4.getClass();
                return new LabeledValue(parcel.readInt(), readString4);
            default:
                // Anything outside 0 to 28 is read as a ParcelEntry.
                return new ParcelEntry(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Mirrors createFromParcel's mapping, so an array from this creator always matches the
        // type it rebuilds.
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new ParcelRecord[size];
            case 5:
                return new ActivityResultData[size];
            case 6:
                return new IntentSenderData[size];
            case 7:
                return new FlagState[size];
            case 8:
                return new DefaultLazyKey[size];
            case 9:
                return new ParcelableSnapshotMutableFloatState[size];
            case 10:
                return new ParcelableSnapshotMutableIntState[size];
            case 11:
                return new ParcelableSnapshotMutableLongState[size];
            case 12:
                return new IndexSavedState[size];
            case 13:
                return new p_2[size];
            case 14:
                return new BackStackEntryState[size];
            case 15:
                return new PageState[size];
            case 16:
                return new O_2[size];
            case 17:
                return new F0_2[size];
            case 18:
                return new G0_2[size];
            case 19:
                return new RestorableState[size];
            case 20:
                return new ParcelImpl[size];
            case 21:
                return new CacheKey[size];
            case 22:
                return new AnimationSavedState[size];
            case 23:
                return new MetadataEntry[size];
            case 24:
                return new MetadataFrame[size];
            case 25:
                return new StreamInfo[size];
            case 26:
                return new StreamEntry[size];
            case 27:
                return new SampleEntry[size];
            case 28:
                return new LabeledValue[size];
            default:
                return new ParcelEntry[size];
        }
    }
}

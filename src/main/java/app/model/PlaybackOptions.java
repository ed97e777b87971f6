/*
 * Immutable parcelable holding six lists of playback choices. The short constructor forwards to
 * the full one, and the full one requires every list to be non-null, so later code never sees a
 * null list. equals, hashCode, toString and writeToParcel all walk the same six lists in the same
 * order: playables, rentables, purchasables, upgrades, externals, upsellables.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import app.ui.components.HashCombiner;
import kotlin.collections.EmptyList;
import app.util.AppUtils;
import com.bumptech.glide.load.engine.ParcelListUtils;

public final class PlaybackOptions implements Parcelable {
    public static final Parcelable.Creator<PlaybackOptions> CREATOR = new ParcelCreator2(13);
    public final List externals;
    public final List playables;
    public final List purchasables;
    public final List rentables;
    public final List upgrades;
    public final List upsellables;

    // Bit 1 of mask empties playables, bit 8 empties upgrades; all other lists are empty.
    public PlaybackOptions(List playables, List upgrades, int mask) {
        // Example: mask 9 has both bits set, so playables and upgrades both become empty, while
        // mask 0 keeps the passed lists, which must then pass the full constructor's null checks.
        this(
                (mask & 1) != 0 ? EmptyList.INSTANCE : playables,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                (mask & 8) != 0 ? EmptyList.INSTANCE : upgrades,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE);
    }

    public PlaybackOptions(
            List playables, List rentables, List purchasables, List upgrades, List externals, List upsellables) {
        // Null lists are rejected through checkParameterNotNull before assignment; pass
        // EmptyList.INSTANCE when there are no entries.
        AppUtils.checkParameterNotNull(playables, "playables");
        AppUtils.checkParameterNotNull(rentables, "rentables");
        AppUtils.checkParameterNotNull(purchasables, "purchasables");
        AppUtils.checkParameterNotNull(upgrades, "upgrades");
        AppUtils.checkParameterNotNull(externals, "externals");
        AppUtils.checkParameterNotNull(upsellables, "upsellables");
        this.playables = playables;
        this.rentables = rentables;
        this.purchasables = purchasables;
        this.upgrades = upgrades;
        this.externals = externals;
        this.upsellables = upsellables;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaybackOptions)) {
            return false;
        }
        PlaybackOptions playbackOptions = (PlaybackOptions) o;
        List other = playbackOptions.playables;
        if (!AppUtils.objectsEqual(this.playables, other)) {
            return false;
        }
        List other2 = playbackOptions.rentables;
        if (!AppUtils.objectsEqual(this.rentables, other2)) {
            return false;
        }
        List other3 = playbackOptions.purchasables;
        if (!AppUtils.objectsEqual(this.purchasables, other3)) {
            return false;
        }
        List other4 = playbackOptions.upgrades;
        if (!AppUtils.objectsEqual(this.upgrades, other4)) {
            return false;
        }
        List other5 = playbackOptions.externals;
        if (!AppUtils.objectsEqual(this.externals, other5)) {
            return false;
        }
        List other6 = playbackOptions.upsellables;
        return AppUtils.objectsEqual(this.upsellables, other6);
    }

    @Override
    public final int hashCode() {
        // The hash chains through the lists in field order, starting from playables times 31 and
        // combining each later list with a 31 multiplier, with upsellables added last. It uses the
        // same six lists as equals, so equal options hash alike.
        int m = HashCombiner.combineList(this.externals, HashCombiner.combineList(this.upgrades, HashCombiner.combineList(this.purchasables, HashCombiner.combineList(this.rentables, this.playables.hashCode() * 31, 31), 31), 31), 31);
        return this.upsellables.hashCode() + m;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlaybackOptions(playables=");
        sb.append(this.playables);
        sb.append(", rentables=");
        sb.append(this.rentables);
        sb.append(", purchasables=");
        sb.append(this.purchasables);
        sb.append(", upgrades=");
        sb.append(this.upgrades);
        sb.append(", externals=");
        sb.append(this.externals);
        sb.append(", upsellables=");
        return HashCombiner.appendEnd(sb, this.upsellables, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // Each list is written as its size followed by its elements. Playables use
        // writeParcelable, which also records each element's class so mixed types can be read
        // back. The other lists write elements inline with no class tag, so a reader must know
        // their element types and read the lists in this same order.
        Iterator iterator = ParcelListUtils.writeSizeAndIterate(this.playables, parcel);
        while (iterator.hasNext()) {
            parcel.writeParcelable((Parcelable) iterator.next(), flags);
        }
        // Each element is cast to the list's expected type, so a list holding any other type fails
        // here with a ClassCastException.
        Iterator iterator1 = ParcelListUtils.writeSizeAndIterate(this.rentables, parcel);
        while (iterator1.hasNext()) {
            ((Rentable) iterator1.next()).writeToParcel(parcel, flags);
        }
        Iterator iterator2 = ParcelListUtils.writeSizeAndIterate(this.purchasables, parcel);
        while (iterator2.hasNext()) {
            ((Purchasable) iterator2.next()).writeToParcel(parcel, flags);
        }
        Iterator iterator3 = ParcelListUtils.writeSizeAndIterate(this.upgrades, parcel);
        while (iterator3.hasNext()) {
            ((Upgrade) iterator3.next()).writeToParcel(parcel, flags);
        }
        Iterator iterator4 = ParcelListUtils.writeSizeAndIterate(this.externals, parcel);
        while (iterator4.hasNext()) {
            ((AssetImage) iterator4.next()).writeToParcel(parcel, flags);
        }
        Iterator iterator5 = ParcelListUtils.writeSizeAndIterate(this.upsellables, parcel);
        while (iterator5.hasNext()) {
            ((UpsellSubscription) iterator5.next()).writeToParcel(parcel, flags);
        }
    }
}

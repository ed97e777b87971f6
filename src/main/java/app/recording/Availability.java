/*
 * Immutable value saying when content can be watched: whether it is a future event, whether it is
 * live now, how long until it becomes available, and an until-text. Equality, hashing and toString
 * cover all four fields. Instances cross Android component boundaries as a Parcel whose field
 * order is fixed by writeToParcel and read back through CREATOR.
 */
package app.recording;

import android.os.Parcel;
import android.os.Parcelable;

import app.panel.poster.TypedParcelCreator;
import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class Availability implements Parcelable {

    public final boolean isFutureEvent;
    public final boolean isLiveNow;
    public final long timeBeforeAvailable;
    public final String availableUntil;

    public Availability(boolean isFutureEvent, boolean isLiveNow, long timeBeforeAvailable, String availableUntil) {
        this.isFutureEvent = isFutureEvent;
        this.isLiveNow = isLiveNow;
        this.timeBeforeAvailable = timeBeforeAvailable;
        this.availableUntil = availableUntil;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A subclass or any other type never compares equal, and availableUntil is compared
        // through AppUtils.objectsEqual so that two null texts still match.
        if (!(other instanceof Availability)) {
            return false;
        }
        Availability availability = (Availability) other;
        return this.isFutureEvent == availability.isFutureEvent &&
                this.isLiveNow == availability.isLiveNow &&
                this.timeBeforeAvailable == availability.timeBeforeAvailable &&
                AppUtils.objectsEqual(this.availableUntil, availability.availableUntil);
    }

    public final int hashCode() {
        // The two booleans are folded as (future*31 + live)*31 before HashCombiner mixes in the
        // long; a null availableUntil then adds 0, so it still hashes without throwing.
        int iHashComb = HashCombiner.combine(this.timeBeforeAvailable,
                ((((this.isFutureEvent ? 1 : 0) * 31) + (this.isLiveNow ? 1 : 0)) * 31),
                31);
        String str = this.availableUntil;
        return iHashComb + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "Availability(isFutureEvent=" + this.isFutureEvent + ", isLiveNow=" + this.isLiveNow + ", timeBeforeAvailable=" + this.timeBeforeAvailable + ", availableUntil=" + this.availableUntil + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // Booleans go out as ints 1 or 0, followed by the long and then the string; any reader
        // must consume them in exactly this order.
        out.writeInt(this.isFutureEvent ? 1 : 0);
        out.writeInt(this.isLiveNow ? 1 : 0);
        out.writeLong(this.timeBeforeAvailable);
        out.writeString(this.availableUntil);
    }

    public static final Parcelable.Creator<Availability> CREATOR = new TypedParcelCreator(11);
}

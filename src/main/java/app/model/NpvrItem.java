/*
 * Entitlement variant built from a required recording resource plus optional extra info. The
 * resource supplies audio languages, playback spec and a validFromTimestamp/validToTimestamp
 * window. The optional info takes part only in equality, hashing, printing and parceling.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.util.AppUtils;

public final class NpvrItem extends PlaybackEntitlement {
    public static final Parcelable.Creator<NpvrItem> CREATOR = new ParcelCreator2(11);
    public final NpvrInfo npvrInfo;
    public final NpvrResource npvrResource;

    public NpvrItem(NpvrResource npvrResource, NpvrInfo npvrInfo) {
        AppUtils.checkParameterNotNull(npvrResource, "npvrResource");
        this.npvrResource = npvrResource;
        // npvrInfo may be null; every method below checks for that before using it.
        this.npvrInfo = npvrInfo;
    }

    @Override
    public List getAudioLanguages() {
        return this.npvrResource.audioLanguages;
    }

    @Override
    public PlaybackSpecification getSpecification() {
        return this.npvrResource.playbackSpec;
    }

    @Override
    public boolean isAvailableAt(long time) {
        // True strictly before validFromTimestamp, the same instant at which isActiveAt starts
        // being true.
        return time < this.npvrResource.validFromTimestamp;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NpvrItem)) {
            return false;
        }
        NpvrItem npvrItem = (NpvrItem) obj;
        if (!AppUtils.objectsEqual(this.npvrResource, npvrItem.npvrResource)) {
            return false;
        }
        return AppUtils.objectsEqual(this.npvrInfo, npvrItem.npvrInfo);
    }

    public int hashCode() {
        int iHashCode = this.npvrResource.hashCode() * 31;
        NpvrInfo npvrInfo = this.npvrInfo;
        // A null info counts as 0, so resource hash 4 gives 124 without info, and 124 plus the
        // info hash with it.
        return iHashCode + (npvrInfo == null ? 0 : npvrInfo.hashCode());
    }

    public String toString() {
        return "Npvr(npvrResource=" + this.npvrResource + ", npvrInfo=" + this.npvrInfo + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        this.npvrResource.writeToParcel(parcel, flags);
        NpvrInfo npvrInfo = this.npvrInfo;
        // A presence flag precedes the optional info: 0 means none follows, and 1 means its data
        // follows. The reader must check this int before reading further.
        if (npvrInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            npvrInfo.writeToParcel(parcel, flags);
        }
    }

    @Override
    public boolean isActiveAt(long time) {
        NpvrResource npvrResource = this.npvrResource;
        // The end is exclusive: validFromTimestamp 10 and validToTimestamp 20 make 10 through 19
        // active, but not 20.
        return time >= npvrResource.validFromTimestamp && time < npvrResource.validToTimestamp;
    }

    @Override
    public long getStartTime() {
        return this.npvrResource.validFromTimestamp;
    }
}

/*
 * Entitlement variant whose every value comes from one wrapped video resource. That resource
 * supplies the audio languages, the playback spec and an availableFrom/availableUntil window.
 * isAvailableAt is true strictly before the window opens, and isActiveAt covers the half-open
 * range from availableFrom up to availableUntil.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.util.AppUtils;

public final class EstItem extends PlaybackEntitlement {
    public static final Parcelable.Creator<EstItem> CREATOR = new ParcelCreator2(8);
    public final ImageUrl vodResource;

    public EstItem(ImageUrl vodResource) {
        AppUtils.checkParameterNotNull(vodResource, "vodResource");
        this.vodResource = vodResource;
    }

    @Override
    public List getAudioLanguages() {
        return this.vodResource.audioLanguages;
    }

    @Override
    public PlaybackSpecification getSpecification() {
        return this.vodResource.playbackSpec;
    }

    @Override
    public boolean isAvailableAt(long time) {
        // For example, with availableFrom 1000, time 999 gives true and time 1000 gives false.
        return time < this.vodResource.availableFrom;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EstItem) && AppUtils.objectsEqual(this.vodResource, ((EstItem) obj).vodResource);
    }

    public int hashCode() {
        return this.vodResource.hashCode();
    }

    public String toString() {
        return "Est(vodResource=" + this.vodResource + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // Only the wrapped resource is parceled, so the creator rebuilds the item from that alone.
        this.vodResource.writeToParcel(parcel, flags);
    }

    @Override
    public boolean isActiveAt(long time) {
        ImageUrl imageUrl = this.vodResource;
        // The end is exclusive: with a window of 1000 to 2000, time 1999 is active and 2000 is
        // not.
        return time >= imageUrl.availableFrom && time < imageUrl.availableUntil;
    }

    @Override
    public long getStartTime() {
        return this.vodResource.availableFrom;
    }
}

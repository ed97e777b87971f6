/*
 * Entitlement variant wrapping a single video resource, from which it takes audio languages,
 * playback spec and its availability window. Equality, hash and parceling all rest on that one
 * resource. The item counts as upcoming before availableFrom and active from availableFrom until
 * just before availableUntil.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.util.AppUtils;

public final class InSubscriptionItem extends PlaybackEntitlement {
    public static final Parcelable.Creator<InSubscriptionItem> CREATOR = new ParcelCreator2(9);
    public final ImageUrl vodResource;

    public InSubscriptionItem(ImageUrl vodResource) {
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
        // Strictly earlier only: at exactly availableFrom this turns false, and isActiveAt turns
        // true.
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
        return (obj instanceof InSubscriptionItem) && AppUtils.objectsEqual(this.vodResource, ((InSubscriptionItem) obj).vodResource);
    }

    public int hashCode() {
        return this.vodResource.hashCode();
    }

    public String toString() {
        return "InSubscription(vodResource=" + this.vodResource + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // The resource is the whole parceled state; nothing else is written.
        this.vodResource.writeToParcel(parcel, flags);
    }

    @Override
    public boolean isActiveAt(long time) {
        ImageUrl imageUrl = this.vodResource;
        // Worked case: availableFrom 500 and availableUntil 800 give false at 499, true at 500 and
        // 799, and false at 800.
        return time >= imageUrl.availableFrom && time < imageUrl.availableUntil;
    }

    @Override
    public long getStartTime() {
        return this.vodResource.availableFrom;
    }
}

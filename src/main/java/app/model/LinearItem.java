/*
 * Entitlement variant for a scheduled live resource. Its playback spec is the resource's
 * live-channel spec, and its time window runs from startTime to endTime. It never carries audio
 * languages. Equality, hash and parceling depend only on the wrapped resource.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.collections.EmptyList;
import app.util.AppUtils;

public final class LinearItem extends PlaybackEntitlement {
    public static final Parcelable.Creator<LinearItem> CREATOR = new ParcelCreator2(10);
    public final LinearResource linearResource;

    public LinearItem(LinearResource linearResource) {
        AppUtils.checkParameterNotNull(linearResource, "linearResource");
        this.linearResource = linearResource;
    }

    @Override
    public List getAudioLanguages() {
        // The shared empty list is returned for every instance, whatever the resource holds.
        return EmptyList.INSTANCE;
    }

    @Override
    public PlaybackSpecification getSpecification() {
        return this.linearResource.liveChannelPlaybackSpec;
    }

    @Override
    public boolean isAvailableAt(long time) {
        // True only before the scheduled start; for example, startTime 100 gives true at 99 and
        // false at 100.
        return time < this.linearResource.startTime;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LinearItem) && AppUtils.objectsEqual(this.linearResource, ((LinearItem) obj).linearResource);
    }

    public int hashCode() {
        return this.linearResource.hashCode();
    }

    public String toString() {
        return "Linear(linearResource=" + this.linearResource + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // The resource is the only parceled state, so reading it back must restore the full item.
        this.linearResource.writeToParcel(parcel, flags);
    }

    @Override
    public boolean isActiveAt(long time) {
        LinearResource linearResource = this.linearResource;
        // Half-open interval: startTime 100 and endTime 200 make 100 through 199 active and 200
        // inactive.
        return time >= linearResource.startTime && time < linearResource.endTime;
    }

    @Override
    public long getStartTime() {
        return this.linearResource.startTime;
    }
}

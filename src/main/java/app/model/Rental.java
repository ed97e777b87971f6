/*
 * PlaybackEntitlement built from a vodResource and a rentedInfo, both required. Playback details,
 * audio languages and the time window are all taken from vodResource's fields. rentedInfo only
 * takes part in equality, hashing, text form and the parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.util.AppUtils;

public final class Rental extends PlaybackEntitlement {
    public static final Parcelable.Creator<Rental> CREATOR = new ParcelCreator2(12);
    public final ImageUrl vodResource;
    public final RentedInfo rentedInfo;

    public Rental(ImageUrl vodResource, RentedInfo rentedInfo) {
        AppUtils.checkParameterNotNull(vodResource, "vodResource");
        AppUtils.checkParameterNotNull(rentedInfo, "rentedInfo");
        this.vodResource = vodResource;
        this.rentedInfo = rentedInfo;
    }

    @Override
    public final List getAudioLanguages() {
        return this.vodResource.audioLanguages;
    }

    @Override
    public final PlaybackSpecification getSpecification() {
        return this.vodResource.playbackSpec;
    }

    @Override
    public final boolean isAvailableAt(long timestamp) {
        return timestamp < this.vodResource.availableFrom;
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
        if (!(o instanceof Rental)) {
            return false;
        }
        Rental rental = (Rental) o;
        ImageUrl other = rental.vodResource;
        if (!AppUtils.objectsEqual(this.vodResource, other)) {
            return false;
        }
        RentedInfo other2 = rental.rentedInfo;
        return AppUtils.objectsEqual(this.rentedInfo, other2);
    }

    @Override
    public final boolean isActiveAt(long timestamp) {
        ImageUrl resource = this.vodResource;
        // Active on a half-open interval: with availableFrom 100 and availableUntil 200,
        // timestamps 100 and 199 give true and 200 gives false.
        return timestamp >= resource.availableFrom && timestamp < resource.availableUntil;
    }

    @Override
    public final long getStartTime() {
        return this.vodResource.availableFrom;
    }

    @Override
    public final int hashCode() {
        return this.rentedInfo.hashCode() + (this.vodResource.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Rental(vodResource=" + this.vodResource + ", rentedInfo=" + this.rentedInfo + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // vodResource is written first and rentedInfo second, each inline without a class tag, so
        // the reader behind CREATOR must rebuild them in that order.
        this.vodResource.writeToParcel(parcel, flags);
        this.rentedInfo.writeToParcel(parcel, flags);
    }
}

/*
 * Rebuilds parcelled model objects: createFromParcel reads one object's fields straight from the
 * parcel and newArray makes a typed array, both branching on the same index, so any index but 22,
 * 23 or 24 fails on either call.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.AssetTrackingData;
import app.model.PlaybackSpecification;
import app.model.Trailer;
import app.model.Vignette;

/**
 * Parcelable.Creator shared by several classes; index selects the class (22 Trailer, 23 Vignette,
 * 24 AssetTrackingData). Each case reads what the class's writeToParcel writes, in that order.
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    /**
     * Set once at construction, so one instance serves one class.
     */
    public final int index;

    public IndexedParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (index) {
            case 22:
                // A trailer's only content is its playback specification, read through that
                // class's own creator.
                return new Trailer((PlaybackSpecification) PlaybackSpecification.CREATOR.createFromParcel(parcel));
            case 23:
                {
                String url = parcel.readString();
                // The url comes first, then the flag; any nonzero int counts as true.
                return new Vignette(url, parcel.readInt() != 0);
            }
            case 24:
                {
                String panelId = parcel.readString();
                String panelTitle = parcel.readString();
                int panelRowIndex = parcel.readInt();
                String pageName = parcel.readString();
                String trackingId = parcel.readString();
                String searchTerm = parcel.readString();
                // The last int is read inside the constructor call, after the search term.
                return new AssetTrackingData(panelId, panelTitle, panelRowIndex, pageName, trackingId,
                        searchTerm, parcel.readInt());
            }
            default:
                throw new IllegalStateException("No Parcelable class for index " + index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 22:
                return new Trailer[size];
            case 23:
                return new Vignette[size];
            case 24:
                return new AssetTrackingData[size];
            default:
                throw new IllegalStateException("No Parcelable class for index " + index);
        }
    }
}

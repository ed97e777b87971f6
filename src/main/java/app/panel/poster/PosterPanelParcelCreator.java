package app.panel.poster;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;

/**
 * The creator of the poster panel's own parcel types: kind 0 builds PosterPanelDisplayData, kind
 * 1 (and any other kind) RefreshAtData. app.model.ParcelCreator reads both inline while it reads a
 * PosterListPanelData or a PosterItemsData. TypedParcelCreator's kinds 0 and 1 hand over to it.
 * Each branch reads in the order the class's writeToParcel writes.
 */
public final class PosterPanelParcelCreator implements Parcelable.Creator {
    public final int kind;

    public PosterPanelParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        AppUtils.checkParameterNotNull(parcel, "parcel");
        if (kind == 0) {
            // Presence int and decoration name, then layout, then orientation. valueOf throws
            // IllegalArgumentException for a name the enum lacks.
            PanelDecoration decoration = parcel.readInt() == 0 ? null : PanelDecoration.valueOf(parcel.readString());
            PosterLayout layout = PosterLayout.valueOf(parcel.readString());
            PosterOrientation orientation = PosterOrientation.valueOf(parcel.readString());
            return new PosterPanelDisplayData(decoration, layout, orientation);
        }
        long timestamp = parcel.readLong();
        String isoString = parcel.readString();
        String readableDistance = parcel.readString();
        // A 0 flag means secondsTo is null; any other value means an int follows.
        Integer secondsTo = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        return new RefreshAtData(timestamp, isoString, readableDistance, secondsTo);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return kind == 0 ? new PosterPanelDisplayData[size] : new RefreshAtData[size];
    }
}

/*
 * Value describing how a poster panel is shown: an optional decoration plus a required layout and
 * poster orientation, all enum constants. equals compares them by identity, which is exact for
 * enums, and writeToParcel stores them by constant name.
 */
package app.panel.poster;

import app.util.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class PosterPanelDisplayData implements Parcelable {
    /**
     * Kind 0 of PosterPanelParcelCreator reads this type and must mirror writeToParcel's order.
     */
    public static final Parcelable.Creator<PosterPanelDisplayData> CREATOR = new PosterPanelParcelCreator(0);
    public final PanelDecoration decoration;
    public final PosterLayout layout;
    public final PosterOrientation posterOrientation;

    /**
     * layout and posterOrientation are checked; panelDecoration may be null and is stored as
     * given.
     */
    public PosterPanelDisplayData(PanelDecoration panelDecoration, PosterLayout layout, PosterOrientation posterOrientation) {
        AppUtils.checkParameterNotNull(layout, "layout");
        AppUtils.checkParameterNotNull(posterOrientation, "posterOrientation");
        this.decoration = panelDecoration;
        this.layout = layout;
        this.posterOrientation = posterOrientation;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PosterPanelDisplayData)) {
            return false;
        }
        PosterPanelDisplayData posterPanelDisplayData = (PosterPanelDisplayData) obj;
        return this.decoration == posterPanelDisplayData.decoration && this.layout == posterPanelDisplayData.layout && this.posterOrientation == posterPanelDisplayData.posterOrientation;
    }

    public final int hashCode() {
        PanelDecoration panelDecoration = this.decoration;
        // Folds in decoration (0 when null), layout and then orientation with factor 31.
        // Enum.hashCode is identity-based, so the result can differ between runs and should not be
        // stored.
        return this.posterOrientation.hashCode() + ((this.layout.hashCode() + ((panelDecoration == null ? 0 : panelDecoration.hashCode()) * 31)) * 31);
    }

    public final String toString() {
        return "PosterPanelDisplayData(decoration=" + this.decoration + ", layout=" + this.layout + ", posterOrientation=" + this.posterOrientation + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // (null, GRID, PORTRAIT) writes int 0, "GRID", "PORTRAIT"; (HIGHLIGHT, LIST, SQUARE)
        // writes int 1, "HIGHLIGHT", "LIST", "SQUARE". Names, not ordinals, are written, so
        // reordering constants does not change the bytes.
        PanelDecoration panelDecoration = this.decoration;
        if (panelDecoration == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(panelDecoration.name());
        }
        parcel.writeString(this.layout.name());
        parcel.writeString(this.posterOrientation.name());
    }
}

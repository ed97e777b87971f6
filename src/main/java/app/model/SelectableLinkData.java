/*
 * Pairs a required graph link with an optional backdrop image; the pair is compared by value and
 * written to a Parcel. graphLink goes out through writeParcelable, which records its class so the
 * reader can rebuild the right type. backdropImageData is written inline after a 0/1 presence
 * flag.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.util.AppUtils;

public final class SelectableLinkData implements Parcelable {

    public final ContentItem graphLink;
    public final ImageData backdropImageData;
    public static final Parcelable.Creator<SelectableLinkData> CREATOR = new ParcelCreator(8);

    public SelectableLinkData(ContentItem graphLink, ImageData backdropImageData) {
        // Only graphLink is checked. A null backdrop is allowed and is handled in hashCode and
        // writeToParcel.
        AppUtils.checkParameterNotNull(graphLink, "graphLink");
        this.graphLink = graphLink;
        this.backdropImageData = backdropImageData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other){
            return true;
        } else if (other instanceof SelectableLinkData) {
            SelectableLinkData that = (SelectableLinkData)other;
            return AppUtils.objectsEqual(this.graphLink, that.graphLink) && AppUtils.objectsEqual(this.backdropImageData, that.backdropImageData);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // With a null backdrop the result is just the graphLink hash times 31, plus 0.
        int result = this.graphLink.hashCode() * 31;
        ImageData backdrop = this.backdropImageData;
        return result + (backdrop == null ? 0 : backdrop.hashCode());
    }

    @Override
    public String toString() {
        return "SelectableLinkData(graphLink=" + this.graphLink + ", backdropImageData=" + this.backdropImageData + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        out.writeParcelable(this.graphLink, flags);
        ImageData backdrop = this.backdropImageData;
        // Flag 0 means no image bytes follow, and 1 means the image's own writeToParcel output
        // follows.
        if (backdrop == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            backdrop.writeToParcel(out, flags);
        }
    }

}

/*
 * Immutable tracking context for one item in a panel on a page, passed between Android components
 * as a Parcelable. The full constructor requires panelId, pageName and trackingId to be non-null
 * and leaves panelTitle and searchTerm optional. The shorter constructor always sets panelTitle to
 * null and can drop the search term through a mask bit. equals, hashCode and toString cover all
 * seven fields, and writeToParcel writes them in a fixed order that the reading side must follow.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.IndexedParcelCreator;
import app.text.StringBuilderUtils;
import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class AssetTrackingData implements Parcelable {
    public static final Parcelable.Creator<AssetTrackingData> CREATOR = new IndexedParcelCreator(24);
    public final int contentInListIndex;
    public final String panelId;
    public final String panelTitle;
    public final int panelRowIndex;
    public final String pageName;
    public final String searchTerm;
    public final String trackingId;

    // Bit 0x20 of defaultsMask drops the given search term
    public AssetTrackingData(String panelId, int panelRowIndex, String pageName, String trackingId, String searchTerm, int contentInListIndex, int defaultsMask) {
        // Worked example: a defaultsMask of 33 gives 33 & 32 = 32, so the search term becomes
        // null. A mask of 1 gives 0, so the term is kept.
        this(panelId, null, panelRowIndex, pageName, trackingId, (defaultsMask & 32) != 0 ? null : searchTerm, contentInListIndex);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AssetTrackingData(panelId=");
        builder.append(this.panelId);
        builder.append(", panelTitle=");
        builder.append(this.panelTitle);
        builder.append(", panelRowIndex=");
        builder.append(this.panelRowIndex);
        builder.append(", pageName=");
        builder.append(this.pageName);
        builder.append(", trackingId=");
        builder.append(this.trackingId);
        builder.append(", searchTerm=");
        builder.append(this.searchTerm);
        builder.append(", contentInListIndex=");
        // The helper appends the last field and the closing parenthesis, then returns the finished
        // string.
        return StringBuilderUtils.appendIntTail(builder, this.contentInListIndex, ")");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssetTrackingData)) {
            return false;
        }
        AssetTrackingData assetTrackingData = (AssetTrackingData) other;
        // The nullable panelTitle and searchTerm are compared through objectsEqual, so two nulls
        // count as equal. The int fields are compared by value.
        return AppUtils.objectsEqual(this.panelId, assetTrackingData.panelId) && AppUtils.objectsEqual(this.panelTitle, assetTrackingData.panelTitle) && this.panelRowIndex == assetTrackingData.panelRowIndex && AppUtils.objectsEqual(this.pageName, assetTrackingData.pageName) && AppUtils.objectsEqual(this.trackingId, assetTrackingData.trackingId) && AppUtils.objectsEqual(this.searchTerm, assetTrackingData.searchTerm) && this.contentInListIndex == assetTrackingData.contentInListIndex;
    }

    public int hashCode() {
        // panelId is dereferenced directly here, which relies on the constructor's non-null check.
        int hashCode = this.panelId.hashCode() * 31;
        String title = this.panelTitle;
        // Each field is folded in with a 31 multiplier in the same order that equals uses, so
        // equal objects give equal hashes. A null panelTitle contributes 0.
        int combined = HashCombiner.hashString(this.trackingId, HashCombiner.hashString(this.pageName, (((hashCode + (title == null ? 0 : title.hashCode())) * 31) + this.panelRowIndex) * 31, 31), 31);
        String term = this.searchTerm;
        // A null searchTerm contributes 0, matching how equals treats two null terms as equal.
        return ((combined + (term != null ? term.hashCode() : 0)) * 31) + Integer.hashCode(this.contentInListIndex);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // The write order panelId, panelTitle, panelRowIndex, pageName, trackingId, searchTerm,
        // contentInListIndex is the wire format. Reordering these lines breaks reading back. The
        // two nullable strings go through writeString as they are.
        out.writeString(this.panelId);
        out.writeString(this.panelTitle);
        out.writeInt(this.panelRowIndex);
        out.writeString(this.pageName);
        out.writeString(this.trackingId);
        out.writeString(this.searchTerm);
        out.writeInt(this.contentInListIndex);
    }

    public AssetTrackingData(String panelId, String panelTitle, int panelRowIndex, String pageName, String trackingId, String searchTerm, int contentInListIndex) {
        // Only these three are checked; panelTitle and searchTerm may be null.
        AppUtils.checkParameterNotNull(panelId, "panelId");
        AppUtils.checkParameterNotNull(pageName, "pageName");
        AppUtils.checkParameterNotNull(trackingId, "trackingId");
        this.panelId = panelId;
        this.panelTitle = panelTitle;
        this.panelRowIndex = panelRowIndex;
        this.pageName = pageName;
        this.trackingId = trackingId;
        this.searchTerm = searchTerm;
        this.contentInListIndex = contentInListIndex;
    }
}

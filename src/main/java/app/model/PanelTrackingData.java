/*
 * Immutable panel-level tracking context made of a panel id, a row index and a page name, passed
 * as a Parcelable. Both strings must be non-null. equals and hashCode use all three fields, and
 * writeToParcel writes string, int, string in that order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class PanelTrackingData implements Parcelable {
    public static final Parcelable.Creator<PanelTrackingData> CREATOR = new ParcelCreator2(6);
    public final String panelId;
    public final int panelRowIndex;
    public final String pageName;

    public PanelTrackingData(String panelId, int panelRowIndex, String pageName) {
        AppUtils.checkParameterNotNull(panelId, "panelId");
        AppUtils.checkParameterNotNull(pageName, "pageName");
        this.panelId = panelId;
        this.panelRowIndex = panelRowIndex;
        this.pageName = pageName;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PanelTrackingData(panelId=");
        builder.append(this.panelId);
        builder.append(", panelRowIndex=");
        builder.append(this.panelRowIndex);
        builder.append(", pageName=");
        // The helper appends pageName and the closing parenthesis and returns the finished string.
        return ComposeNodeUtils.appendTail(builder, this.pageName, ")");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PanelTrackingData)) {
            return false;
        }
        PanelTrackingData panelTrackingData = (PanelTrackingData) other;
        return AppUtils.objectsEqual(this.panelId, panelTrackingData.panelId) && this.panelRowIndex == panelTrackingData.panelRowIndex && AppUtils.objectsEqual(this.pageName, panelTrackingData.pageName);
    }

    public int hashCode() {
        // This is the usual 31-multiplier chain written inside out. Worked example: panelId hash
        // 1, row 2 and pageName hash 3 give (31 + 2) * 31 + 3 = 1026.
        return this.pageName.hashCode() + (((this.panelId.hashCode() * 31) + this.panelRowIndex) * 31);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // The reading side must take panelId, panelRowIndex and pageName in exactly this order.
        out.writeString(this.panelId);
        out.writeInt(this.panelRowIndex);
        out.writeString(this.pageName);
    }
}

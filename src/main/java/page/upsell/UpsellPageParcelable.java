/*
 * Parcelable configuration for an upsell page that holds a page id and an upsell type. The
 * constructor rejects neither value silently: both are checked, then UPSELL is registered as a
 * page type. writeToParcel writes the two strings in field order.
 */
package page.upsell;

import app.page.PageTypeSupport;

import app.detail.state.BaseDetailConfiguration;

import app.util.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SavedStateCreator;

public final class UpsellPageParcelable extends BaseDetailConfiguration {
    /**
     * The creator is a SavedStateCreator built with the argument 25. It must read the strings in
     * the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<UpsellPageParcelable> CREATOR = new SavedStateCreator(25);
    public final String pageId;
    public final String upsellType;

    public UpsellPageParcelable(String pageId, String upsellType) {
        AppUtils.checkParameterNotNull(pageId, "pageId");
        AppUtils.checkParameterNotNull(upsellType, "upsellType");
        this.pageId = pageId;
        this.upsellType = upsellType;
        // Registration happens on every construction, including each one made by the creator.
        PageTypeSupport.register(UpsellPageType.UPSELL);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        AppUtils.checkParameterNotNull(out, "out");
        // pageId goes first and upsellType second; a reader that swaps them would mix up the two
        // fields.
        out.writeString(this.pageId);
        out.writeString(this.upsellType);
    }
}

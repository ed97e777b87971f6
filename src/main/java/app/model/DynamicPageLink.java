/*
 * Links to a dynamic page by id and carries the title the page opens under. getId and getTitle
 * override the ContentItem accessors, both fields count in equality, and the parcel holds the id
 * followed by the title.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Link to a dynamic page (ModelCreator kind 17) with the title the page opens under.
 * Parcel layout: pageId, title.
 */
public final class DynamicPageLink extends ContentItem {
    public static final Parcelable.Creator<DynamicPageLink> CREATOR = new ModelCreator(17);

    public final String pageId;
    public final String title;

    public DynamicPageLink(String pageId, String title) {
        super(pageId);
        // pageId must be non-null. title may be null, in which case getTitle returns null and the
        // parcel stores a null string.
        Objects.requireNonNull(pageId, "pageId");
        this.pageId = pageId;
        this.title = title;
    }

    @Override
    public String getId() {
        return this.pageId;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicPageLink)) {
            return false;
        }
        DynamicPageLink that = (DynamicPageLink) other;
        // Two links to the same page with different titles are not equal, so a changed title
        // counts as a different link.
        return Objects.equals(this.pageId, that.pageId) && Objects.equals(this.title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pageId, title);
    }

    @Override
    public String toString() {
        return "Page(pageId=" + this.pageId + ", title=" + this.title + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.pageId);
        // Order matters here, because kind 17 of ModelCreator reads pageId first and then title.
        out.writeString(this.title);
    }
}

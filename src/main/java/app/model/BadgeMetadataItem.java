/*
 * Holds one badge's text and type as an unchanging, parcelable value. The constructor rejects
 * nulls, equality and hashing use both fields, and writeToParcel flattens the pair in the order
 * that kind 1 of ParcelCreator2 reads it back.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;
import se.tv4.shared.businessrules.model.MetadataItem;

/**
 * A text badge in a metadata row (ParcelCreator2 kind 1); MetadataViewFactory gives AGE_RATING
 * badges their own background. Parcel layout: text, badge type name.
 */
public final class BadgeMetadataItem extends ContentItem2 {
    /**
     * The number picks which type the shared creator builds, and here it goes with the
     * text-then-name layout written below.
     */
    public static final Parcelable.Creator<BadgeMetadataItem> CREATOR = new ParcelCreator2(1);

    public final String text;
    public final MetadataItem.TextBadgeMetadata.MetaDataTextBadgeType badgeType;

    public BadgeMetadataItem(String text, MetadataItem.TextBadgeMetadata.MetaDataTextBadgeType badgeType) {
        super();
        // Both fields are non-null from here on, which equals, toString and writeToParcel rely on.
        // A null text throws NullPointerException with the message "text".
        Objects.requireNonNull(text, "text");
        Objects.requireNonNull(badgeType, "badgeType");
        this.text = text;
        this.badgeType = badgeType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BadgeMetadataItem)) {
            return false;
        }
        BadgeMetadataItem that = (BadgeMetadataItem) other;
        return Objects.equals(this.text, that.text) && Objects.equals(this.badgeType, that.badgeType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, badgeType);
    }

    @Override
    public String toString() {
        return "TextBadgeMetadata(text=" + this.text + ", badgeType=" + this.badgeType + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.text);
        // The enum travels as its constant name, not as an ordinal, so AGE_RATING is written as
        // the string "AGE_RATING". badgeType is never null here, so name() cannot throw.
        out.writeString(this.badgeType.name());
    }
}

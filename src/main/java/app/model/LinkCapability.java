/*
 * A Capability that points at a ContentItem, tagged with a LinkCapabilityType and carrying the
 * text that getText returns. All three fields are null-checked at construction, and equality and
 * hashCode use all three. The parcel stores the item through writeParcelable, then the type name,
 * then the text.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class LinkCapability extends Capability {
    public static final Parcelable.Creator<LinkCapability> CREATOR = new ParcelCreator2(22);
    public final ContentItem link;
    public final LinkCapabilityType linkCapabilityType;
    public final String text;

    public LinkCapability(ContentItem link, LinkCapabilityType linkCapabilityType, String text) {
        super();
        AppUtils.checkParameterNotNull(link, "link");
        AppUtils.checkParameterNotNull(linkCapabilityType, "linkCapabilityType");
        AppUtils.checkParameterNotNull(text, "text");
        this.link = link;
        this.linkCapabilityType = linkCapabilityType;
        this.text = text;
    }

    @Override // app.model.Capability
    public final String getText() {
        return this.text;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LinkCapability)) {
                return false;
            }
            LinkCapability linkCapability = (LinkCapability) obj;
            if (!AppUtils.objectsEqual(this.link, linkCapability.link)) {
                return false;
            }
            if (this.linkCapabilityType != linkCapability.linkCapabilityType) {
                return false;
            }
            if (!AppUtils.objectsEqual(this.text, linkCapability.text)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // This computes ((31 * link hash) + type hash) * 31 + text hash. The link's own hashCode
        // takes part, so it must agree with the link's equals.
        return this.text.hashCode() + ((this.linkCapabilityType.hashCode() + (this.link.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("LinkCapability(link=");
        sb.append(this.link);
        sb.append(", linkCapabilityType=");
        sb.append(this.linkCapabilityType);
        sb.append(", text=");
        return ComposeNodeUtils.appendClosing(sb, this.text, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // writeParcelable records the item's class name before its contents, so the reader can
        // recreate the concrete ContentItem type without knowing it in advance.
        parcel.writeParcelable(this.link, flags);
        // The type is stored as its constant name, so reading it back depends on that name still
        // existing in LinkCapabilityType.
        parcel.writeString(this.linkCapabilityType.name());
        parcel.writeString(this.text);
    }
}

/*
 * A Capability that bundles a list of capability entries with an icon, a header, an optional
 * description and the text that getText returns. The constructor null-checks icon, header and
 * text. description may be null, and hashCode counts it as 0. Equality and hashCode cover all five
 * fields. writeToParcel lays out the list size and entries first, then the icon, header,
 * description and text.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.compose.ComposeNodeUtils;
import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class GroupCapability extends Capability {
    public static final Parcelable.Creator<GroupCapability> CREATOR = new ParcelCreator2(21);
    /**
     * The list holds CapabilityEntry items, and writeToParcel casts each element to that type.
     */
    public final List capabilityGroup;
    public final String description;
    public final CapabilityIcon icon;
    public final String header;
    public final String text;

    public GroupCapability(ArrayList capabilityGroup, CapabilityIcon icon, String header, String description,
            String text) {
        super();
        AppUtils.checkParameterNotNull(icon, "icon");
        AppUtils.checkParameterNotNull(header, "header");
        AppUtils.checkParameterNotNull(text, "text");
        // The list reference is stored as given, so later changes to the caller's list show
        // through this object.
        this.capabilityGroup = capabilityGroup;
        this.icon = icon;
        this.header = header;
        this.description = description;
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
            if (!(obj instanceof GroupCapability)) {
                return false;
            }
            GroupCapability groupCapability = (GroupCapability) obj;
            if (!AppUtils.objectsEqual(this.capabilityGroup, groupCapability.capabilityGroup)) {
                return false;
            }
            if (!AppUtils.objectsEqual(this.icon, groupCapability.icon)) {
                return false;
            }
            if (!AppUtils.objectsEqual(this.header, groupCapability.header)) {
                return false;
            }
            if (!AppUtils.objectsEqual(this.description, groupCapability.description)) {
                return false;
            }
            if (!AppUtils.objectsEqual(this.text, groupCapability.text)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash starts from (31 * list hash + icon hash) * 31 and passes that running value,
        // the header and 31 to HashCombiner.combineString. The result is added to the description
        // hash (0 if null), multiplied by 31, and the text hash is added.
        int result = HashCombiner.combineString(this.header,
                (this.icon.hashCode() + (this.capabilityGroup.hashCode() * 31)) * 31, 31);
        String str = this.description;
        return this.text.hashCode() + ((result + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupCapability(capabilityGroup=");
        sb.append(this.capabilityGroup);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", text=");
        return ComposeNodeUtils.appendClosing(sb, this.text, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // Writes the list size and returns an iterator over the entries.
        Iterator iterator = com.bumptech.glide.load.engine.l_2.t(this.capabilityGroup, parcel);
        // Entries are cast to CapabilityEntry and written inline without class names, so every
        // element must be an CapabilityEntry and the reader must expect that type.
        while (iterator.hasNext()) {
            ((CapabilityEntry) iterator.next()).writeToParcel(parcel, flags);
        }
        // The icon is written inline without a class name, straight after the entries, so the
        // reader must rebuild a CapabilityIcon at this position. Header, description and text then
        // follow as strings.
        this.icon.writeToParcel(parcel, flags);
        parcel.writeString(this.header);
        parcel.writeString(this.description);
        parcel.writeString(this.text);
    }
}

/*
 * Bundles an action, its payload, an icon and an optional label into one parcelable capability.
 * The constructor enforces the three required parts and getText exposes the label. writeToParcel
 * writes the action by name, then the payload and icon inline, then the label, so the kind 23
 * creator can read them back in the same sequence.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A single capability the user can act on: the client action it triggers, the mutation payload
 * the action sends, its icon and label. A GroupCapability holds a list of these. Parcel layout
 * (read by ParcelCreator2 kind 23): action name, payload inline, icon inline, label.
 */
public class CapabilityEntry extends Capability {
    public static final Parcelable.Creator<CapabilityEntry> CREATOR = new ParcelCreator2(23);
    public final ClientAction clientAction;
    public final MutationCapabilityPayload payload;
    public final CapabilityIcon icon;
    public final String label;

    public CapabilityEntry(ClientAction clientAction, MutationCapabilityPayload payload, CapabilityIcon icon, String label) {
        // clientAction, payload and icon must be non-null, and each check throws
        // NullPointerException naming its field. Only label may be null, and equals, hashCode and
        // writeToParcel all accept that.
        if (clientAction == null) {
            throw new NullPointerException("clientAction");
        }
        if (payload == null) {
            throw new NullPointerException("payload");
        }
        if (icon == null) {
            throw new NullPointerException("icon");
        }
        this.clientAction = clientAction;
        this.payload = payload;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public String getText() {
        return label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CapabilityEntry)) {
            return false;
        }
        CapabilityEntry that = (CapabilityEntry) other;
        // clientAction is compared by reference. The label is compared null-safely, so two entries
        // without a label count as equal when the other three parts match.
        return clientAction == that.clientAction && payload.equals(that.payload) && icon.equals(that.icon)
                && (label == null ? that.label == null : label.equals(that.label));
    }

    @Override
    public int hashCode() {
        // The hash folds the four fields with the multiplier 31. A null label adds 0, which fits
        // equals treating two null labels as the same.
        int h = clientAction.hashCode();
        h = h * 31 + payload.hashCode();
        h = h * 31 + icon.hashCode();
        return h * 31 + (label == null ? 0 : label.hashCode());
    }

    @Override
    public String toString() {
        return "CapabilityEntry(clientAction=" + clientAction + ", payload=" + payload + ", icon=" + icon
                + ", label=" + label + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(clientAction.name());
        // Payload and icon are written inline with no class marker, so the reader has to know
        // their types. The label goes last and may be written as null.
        payload.writeToParcel(out, flags);
        icon.writeToParcel(out, flags);
        out.writeString(label);
    }
}

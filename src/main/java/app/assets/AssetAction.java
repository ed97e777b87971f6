package app.assets;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.panel.poster.TypedParcelCreator;

/**
 * An action taken on an asset (handed to the asset callbacks), as a parcelable value read back by
 * {@link TypedParcelCreator} (type 18): a string, an optional int (a presence int before it), a
 * boolean as an int, and a nested parcelable (the action's payload, may be null). No caller in the
 * tree reads the fields by name; the names follow that order.
 */
public final class AssetAction implements Parcelable {
    public static final Parcelable.Creator<AssetAction> CREATOR = new TypedParcelCreator(18);

    public final String id;
    public final Integer position;
    public final boolean enabled;
    public final Parcelable payload;

    public AssetAction(String id, Integer position, boolean enabled, Parcelable payload) {
        this.id = id;
        this.position = position;
        this.enabled = enabled;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AssetAction)) return false;
        AssetAction that = (AssetAction) other;
        return enabled == that.enabled && Objects.equals(id, that.id) && Objects.equals(position, that.position)
                && Objects.equals(payload, that.payload);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, position, enabled, payload);
    }

    @Override
    public String toString() {
        return "AssetAction(id=" + id + ", position=" + position + ", enabled=" + enabled + ", payload=" + payload + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        if (position == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(position);
        }
        out.writeInt(enabled ? 1 : 0);
        out.writeParcelable(payload, flags);
    }
}

/*
 * Holds an action's placement as an immutable value: a required enum between two strings, either
 * of which may be null. Instances compare and hash by all three values, and writeToParcel sends
 * them to a Parcel as strings for its creator to rebuild.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Where an action is placed (ParcelCreator2 kind 25); the placement travels by enum name.
 * Parcel layout: id, placement name, title.
 */
public final class Placement implements Parcelable {
    public static final Parcelable.Creator<Placement> CREATOR = new ParcelCreator2(25);

    public final String id;
    public final PlacementType placement;
    public final String title;

    public Placement(String id, PlacementType placement, String title) {
        // Rejecting a null placement here is what lets writeToParcel call name() with no check of
        // its own.
        Objects.requireNonNull(placement, "placement");
        this.id = id;
        this.placement = placement;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Placement)) {
            return false;
        }
        Placement that = (Placement) other;
        return Objects.equals(this.id, that.id) && Objects.equals(this.placement, that.placement) && Objects.equals(this.title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, placement, title);
    }

    @Override
    public String toString() {
        return "Placement(id=" + this.id + ", placement=" + this.placement + ", title=" + this.title + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        // Only the constant's name is written, so whatever reads it back has to map that same
        // spelling to a PlacementType constant.
        out.writeString(this.placement.name());
        out.writeString(this.title);
    }
}

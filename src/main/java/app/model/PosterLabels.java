package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * The two label slots of a poster (ModelCreator kind 10). Each label is written with
 * writeParcelable, so its class travels with it and a slot may be empty. Parcel layout:
 * primaryLabel, secondaryLabel.
 */
public final class PosterLabels implements Parcelable {
    public static final Parcelable.Creator<PosterLabels> CREATOR = new ModelCreator(10);

    public final Label primaryLabel;
    public final Label secondaryLabel;

    public PosterLabels(Label primaryLabel, Label secondaryLabel) {
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PosterLabels)) {
            return false;
        }
        PosterLabels that = (PosterLabels) other;
        return Objects.equals(this.primaryLabel, that.primaryLabel) && Objects.equals(this.secondaryLabel, that.secondaryLabel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primaryLabel, secondaryLabel);
    }

    @Override
    public String toString() {
        return "PosterLabels(primaryLabel=" + this.primaryLabel + ", secondaryLabel=" + this.secondaryLabel + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.primaryLabel, flags);
        out.writeParcelable(this.secondaryLabel, flags);
    }
}

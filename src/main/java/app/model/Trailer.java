/*
 * Parcelable wrapper around one required playback specification. Equality, hash, string form and
 * parcel form are all taken from that spec.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.IndexedParcelCreator;
import app.util.AppUtils;

/**
 * Contains a trailer
 */
public final class Trailer implements Parcelable {
    public static final Parcelable.Creator<Trailer> CREATOR = new IndexedParcelCreator(22);
    /**
     * The playback specification for the trailer
     */
    public final PlaybackSpecification playbackSpecification;

    /**
     * Creates a new trailer
     *
     * @param playbackSpecification The playback specification
     */
    public Trailer(PlaybackSpecification playbackSpecification) {
        // This check is what allows hashCode and writeToParcel to dereference the spec without
        // guarding against null.
        AppUtils.checkParameterNotNull(playbackSpecification, "playbackSpecification");
        this.playbackSpecification = playbackSpecification;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Trailer)) {
            return false;
        }
        return AppUtils.objectsEqual(this.playbackSpecification, ((Trailer) other).playbackSpecification);
    }

    public int hashCode() {
        return this.playbackSpecification.hashCode();
    }

    public String toString() {
        return "Trailer(playbackSpecification=" + this.playbackSpecification + ")";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // The spec writes its own fields straight into the parcel with no presence flag or type
        // marker. The reader must therefore expect a spec to follow immediately.
        this.playbackSpecification.writeToParcel(out, flags);
    }
}

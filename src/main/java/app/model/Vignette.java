package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.IndexedParcelCreator;
import app.util.AppUtils;

/**
 * Contains vignette data
 */
public final class Vignette implements Parcelable {
    /**
     * The creator must read the url string first, then an int for autoPlay.
     */
    public static final Parcelable.Creator<Vignette> CREATOR = new IndexedParcelCreator(23);
    /**
     * The url of the vignette
     */
    public final String url;
    /**
     * Whether the vignette should be automatically played
     */
    public final boolean autoPlay;

    /**
     * Creates new vignette data
     *
     * @param url      The vignette URL
     * @param autoPlay Whether to auto-play the vignette
     */
    public Vignette(String url, boolean autoPlay) {
        AppUtils.checkParameterNotNull(url, "url");
        this.url = url;
        this.autoPlay = autoPlay;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Vignette)) {
            return false;
        }
        return AppUtils.objectsEqual(this.url, ((Vignette) other).url) && this.autoPlay == ((Vignette) other).autoPlay;
    }

    @Override
    public int hashCode() {
        int result = this.url.hashCode();
        // With a url hash of h, the result is 31 * h + 1 when autoPlay is true and 31 * h when
        // false, so both fields affect the hash as they do in equals.
        return result * 31 + (this.autoPlay ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Vignette(url=" + this.url + ", autoPlay=" + this.autoPlay + ")";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        out.writeString(this.url);
        // The boolean goes out as the int 1 or 0 and must be read back as an int.
        out.writeInt(this.autoPlay ? 1 : 0);
    }
}

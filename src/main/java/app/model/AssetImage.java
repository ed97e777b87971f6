/*
 * An immutable value compared by value: equals and hashCode cover all six fields and agree with
 * each other. The order in writeToParcel must stay in step with the reads of ModelCreator kind 12.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An external playback option (PlaybackOptions.externals): content played in another app, opened
 * through its url, available in [availableFrom, availableUntil). Parcel layout (read by
 * ModelCreator kind 12): id, title, url, packageName, availableFrom, availableUntil.
 */
public final class AssetImage implements Parcelable {
    /**
     * ModelCreator serves other models too; kind 12 selects this class's read sequence.
     */
    public static final Parcelable.Creator<AssetImage> CREATOR = new ModelCreator(12);
    public final String id;
    public final String title;
    public final String url;
    public final String packageName;
    public final long availableFrom;
    public final long availableUntil;

    public AssetImage(String id, String title, String url, String packageName, long availableFrom, long availableUntil) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.packageName = packageName;
        this.availableFrom = availableFrom;
        this.availableUntil = availableUntil;
    }

    /**
     * Null-safe equality: two nulls match, and a null never equals a non-null.
     */
    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof matches exactly this class.
        if (!(other instanceof AssetImage)) {
            return false;
        }
        AssetImage that = (AssetImage) other;
        return same(id, that.id) && same(title, that.title) && same(url, that.url)
                && same(packageName, that.packageName) && availableFrom == that.availableFrom
                && availableUntil == that.availableUntil;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the multiplier 31, and a null field contributes 0, so
        // objects that are equal under equals get equal hashes.
        int h = id == null ? 0 : id.hashCode();
        h = h * 31 + (title == null ? 0 : title.hashCode());
        h = h * 31 + (url == null ? 0 : url.hashCode());
        h = h * 31 + (packageName == null ? 0 : packageName.hashCode());
        h = h * 31 + Long.hashCode(availableFrom);
        return h * 31 + Long.hashCode(availableUntil);
    }

    @Override
    public String toString() {
        // The label reads External rather than the class name.
        return "External(id=" + id + ", title=" + title + ", url=" + url + ", packageName=" + packageName
                + ", availableFrom=" + availableFrom + ", availableUntil=" + availableUntil + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The four strings come first, then the two longs. Reordering or adding a field here needs
        // the same change in ModelCreator kind 12, or every later value is read at the wrong
        // offset.
        out.writeString(id);
        out.writeString(title);
        out.writeString(url);
        out.writeString(packageName);
        out.writeLong(availableFrom);
        out.writeLong(availableUntil);
    }
}

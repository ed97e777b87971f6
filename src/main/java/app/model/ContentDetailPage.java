/*
 * Wraps a single Announcement, which may be null, as a parcelable value whose equality and hash
 * depend only on that announcement; writeToParcel stores it through writeParcelable.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.KindCreator;
import app.util.AppUtils;

public final class ContentDetailPage implements Parcelable {

    /**
     * Android reads this static field to rebuild instances; KindCreator receives the selector 5.
     */
    public static final Parcelable.Creator<ContentDetailPage> CREATOR = new KindCreator(5);

    public final Announcement announcement;

    public ContentDetailPage(Announcement announcement) {
        this.announcement = announcement;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentDetailPage)) {
            return false;
        }
        ContentDetailPage other = (ContentDetailPage) obj;

        if (!AppUtils.objectsEqual(this.announcement, other.announcement)) return false;
        
        return true;
    }

    public final int hashCode() {
        Announcement announcement = this.announcement;
        // A null announcement hashes to 0, so a page with no announcement still has a stable hash.
        int result = announcement == null ? 0 : announcement.hashCode();
        return result;
    }

    public final String toString() {
        return "ContentDetailPage(announcement=" + this.announcement + ")";
    }

    public final void writeToParcel(Parcel parcel, int i) {

        AppUtils.checkParameterNotNull(parcel, "out");

        // writeParcelable puts the announcement's class name before its data, so the reader can
        // rebuild whichever Announcement subclass was stored.
        parcel.writeParcelable(this.announcement, i);
    }
}

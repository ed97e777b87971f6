/*
 * Concrete Announcement carrying one required text string, compared and hashed by that text and
 * written to a parcel as that single string.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.KindCreator;
import app.util.AppUtils;
import app.compose.ComposeNodeUtils;
public final class ImportantAnnouncement extends Announcement {

    /**
     * Android reads this static field to rebuild instances; KindCreator receives the selector 4.
     */
    public static final Parcelable.Creator<ImportantAnnouncement> CREATOR = new KindCreator(4);

    public final String text;

    public ImportantAnnouncement(String text) {
        // Rejecting null here is what lets hashCode call text.hashCode() without a null check.
        AppUtils.checkParameterNotNull(text, "text");

        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportantAnnouncement)) {
            return false;
        }
        ImportantAnnouncement other = (ImportantAnnouncement) obj;

        if (!AppUtils.objectsEqual(this.text, other.text)) return false;
        return true;
    }

    public final int hashCode() {
        // The hash is just the text's hash; for text "a" it is 97.
        int result = this.text.hashCode();
        return result;
    }

    public final String toString() {
        return ComposeNodeUtils.appendAndClose(new StringBuilder("ImportantAnnouncement(text="), this.text, ")");
    }

    public final void writeToParcel(Parcel parcel, int i) {
        AppUtils.checkParameterNotNull(parcel, "out");

        // Only the text is written, so the matching reader must read exactly one string.
        parcel.writeString(this.text);
    }
}

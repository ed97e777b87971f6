/*
 * Content item with a required id and an optional title, both held in final fields, compared field
 * by field and written to a parcel as two strings.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;
import app.compose.ComposeNodeUtils;
public final class Panel extends ContentItem {

    public static final Parcelable.Creator<Panel> CREATOR = new ModelCreator(18);

    /**
     * Own copy of the id that is also handed to the superclass constructor; getId, equals,
     * hashCode and the parcel all read this copy.
     */
    public final String id2;
    public final String title2;

    public Panel(String id, String title2) {
        super(id);

        AppUtils.checkParameterNotNull(id, "id");

        this.id2 = id;
        this.title2 = title2;
    }

    public final String getId() {
        return this.id2;
    }

    public final String getTitle() {
        return this.title2;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Panel)) {
            return false;
        }
        Panel panel = (Panel) obj;
        String id = panel.id2;

        if (!AppUtils.objectsEqual(this.id2, id)) return false;

        String title = this.title2;
        String secondTitle = panel.title2;

        // The title comparison runs only once the ids already match.
        if (!AppUtils.objectsEqual(title, secondTitle)) return false;

        return true;
    }

    public final int hashCode() {
        int result = this.id2.hashCode();

        String title = this.title2;
        int hash2 = title == null ? 0 : title.hashCode();

        // A null title adds 0; for example id "a" (hash 97) with no title gives 97 * 31 + 0 =
        // 3007.
        return (result * 31) + hash2;
    }

    public final String toString() {
        return ComposeNodeUtils.appendAndClose(
                new StringBuilder("Panel(id=").append(this.id2).append(", title="), this.title2, ")");
    }

    public final void writeToParcel(Parcel parcel, int i) {

        AppUtils.checkParameterNotNull(parcel, "out");

        // The id is written before the title, so a reader must take the two strings in that order.
        parcel.writeString(this.id2);
        parcel.writeString(this.title2);
    }
}

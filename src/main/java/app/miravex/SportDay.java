/*
 * Parcelable value that holds a title and a date string and is equal by both. writeToParcel writes
 * title, then date. CREATOR reads them back in that same order, so the two methods must stay in
 * step.
 */
package app.miravex;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class SportDay implements Parcelable {

    /**
     * Creator code 0 selects the SportDay branch of SportParcelableCreator, in both
     * createFromParcel and newArray.
     */
    public static final Parcelable.Creator<SportDay> CREATOR = new SportParcelableCreator(0);
    public final String title;
    public final String date;

    public SportDay(String str, String str2) {
        AppUtils.checkParameterIsNotNull(str, "title");
        AppUtils.checkParameterIsNotNull(str2, "date");
        this.title = str;
        this.date = str2;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SportDay)) {
            return false;
        }
        SportDay sportDay = (SportDay) object;
        return AppUtils.objectsEqual(this.title, sportDay.title) && AppUtils.objectsEqual(this.date, sportDay.date);
    }

    public int hashCode() {
        // Computes 31 times the title hash plus the date hash, over the same two fields that
        // equals compares. Both fields are dereferenced here without a null test.
        int i = this.title.hashCode() * 31;
        return this.date.hashCode() + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SportDay(title=");
        sb.append(this.title);
        sb.append(", date=");
        return ComposeNodeUtils.appendLast(sb, this.date, ")");
    }

    public void writeToParcel(Parcel parcel, int n) {
        AppUtils.checkParameterIsNotNull(parcel, "out");
        parcel.writeString(this.title);
        parcel.writeString(this.date);
    }
}

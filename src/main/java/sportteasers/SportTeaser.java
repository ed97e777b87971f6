package sportteasers;

import android.os.Parcel;
import android.os.Parcelable;

import app.miravex.SportParcelableCreator;

import java.util.Objects;

/**
 * A teaser for a sport event: its position in the teaser row, id, title, image and whether the event
 * is live. The parcel holds the three strings first, then the position, then the live flag as an int;
 * SportParcelableCreator kind 1 reads them in that order.
 */
public final class SportTeaser implements Parcelable {
    public static final Parcelable.Creator<SportTeaser> CREATOR = new SportParcelableCreator(1);

    public final int position;
    public final String id;
    public final String title;
    public final String imageUrl;
    public final boolean isLive;

    public SportTeaser(int position, String id, String title, String imageUrl, boolean isLive) {
        this.position = position;
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.isLive = isLive;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeString(this.imageUrl);
        out.writeInt(this.position);
        out.writeInt(this.isLive ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SportTeaser)) {
            return false;
        }
        SportTeaser that = (SportTeaser) other;
        return this.position == that.position && Objects.equals(this.id, that.id) && Objects.equals(this.title, that.title)
                && Objects.equals(this.imageUrl, that.imageUrl) && this.isLive == that.isLive;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.position, this.id, this.title, this.imageUrl, this.isLive);
    }

    @Override
    public String toString() {
        return "SportTeaser(position=" + this.position + ", id=" + this.id + ", title=" + this.title + ", imageUrl=" + this.imageUrl
                + ", isLive=" + this.isLive + ")";
    }
}

/*
 * Parcelable event that carries the URL of a new background image. The URL is the whole identity
 * of the object: the constructor refuses null, equals and hashCode use only the URL, and it is the
 * only value written to the parcel.
 */
package browse.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.panel.poster.TypedParcelCreator;
import app.util.AppUtils;
import app.compose.ComposeNodeUtils;
public final class UpdateBackgroundImage extends ContentBase {
    public static final Parcelable.Creator<UpdateBackgroundImage> CREATOR = new TypedParcelCreator(8);
    public final String url;

    public UpdateBackgroundImage(String url) {
        super();
        // Rejecting null here keeps url non-null, which hashCode relies on because it calls
        // url.hashCode() directly.
        AppUtils.checkParameterNotNull(url, "url");
        this.url = url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateBackgroundImage)) {
            return false;
        }
        UpdateBackgroundImage updateBackgroundImage = (UpdateBackgroundImage) obj;
        if (!AppUtils.objectsEqual(this.url, updateBackgroundImage.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.finish(new StringBuilder("UpdateBackgroundImage(url="), this.url, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        AppUtils.checkParameterNotNull(dest, "out");
        // The creator has to read back exactly this one string for a round trip to rebuild the
        // same url.
        dest.writeString(this.url);
    }
}

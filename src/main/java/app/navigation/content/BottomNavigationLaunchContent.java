/*
 * Parcelable envelope that holds exactly one BottomNavigationContent to launch with. The mapper
 * builds one around the shared TV overview content for the "epg" static link. The envelope
 * implements Parcelable directly rather than extending BottomNavigationContent, so it cannot be
 * nested inside another envelope.
 */
package app.navigation.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.panel.poster.TypedParcelCreator;

import app.util.AppUtils;

public final class BottomNavigationLaunchContent implements Parcelable {
    public final BottomNavigationContent bottomNavigationContent;
    /**
     * Reading from a Parcel is delegated to the shared TypedParcelCreator with this class's int
     * argument.
     */
    public static final Parcelable.Creator<BottomNavigationLaunchContent> CREATOR = new TypedParcelCreator(29);

    public BottomNavigationLaunchContent(BottomNavigationContent bottomNavigationContent) {
        AppUtils.checkParameterNotNull(bottomNavigationContent, "bottomNavigationContent");
        this.bottomNavigationContent = bottomNavigationContent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomNavigationLaunchContent)) {
            return false;
        }
        // Equality follows the wrapped content's equals. For example, two envelopes that both wrap
        // BottomNavigationTvOverviewContent.instance are equal, because they hold the same object.
        if (!AppUtils.objectsEqual(this.bottomNavigationContent, ((BottomNavigationLaunchContent) other).bottomNavigationContent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.bottomNavigationContent.hashCode();
    }

    @Override
    public String toString() {
        return "BottomNavigationLaunchContent(bottomNavigationContent=" + this.bottomNavigationContent + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // The wrapped content is nested with writeParcelable, so its class is recorded and its own
        // writeToParcel runs with these flags.
        out.writeParcelable(this.bottomNavigationContent, flags);
    }
}

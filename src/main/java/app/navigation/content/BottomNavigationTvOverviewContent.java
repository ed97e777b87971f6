/*
 * Stateless bottom-navigation content for the TV overview. It exposes one shared instance, and
 * since equals is not overridden, equality is object identity, so comparisons only work through
 * that instance.
 */
package app.navigation.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.panel.poster.TypedParcelCreator;

import app.util.AppUtils;

public final class BottomNavigationTvOverviewContent extends BottomNavigationContent {
    public static final BottomNavigationTvOverviewContent instance = new BottomNavigationTvOverviewContent();
    public static final Parcelable.Creator<BottomNavigationTvOverviewContent> CREATOR = new TypedParcelCreator(28);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // With no fields to store, this fixed int is the entire parcel payload.
        out.writeInt(1);
    }
}

/*
 * Bottom-navigation content that opens an EPG program sheet described by a ContentRef. Equality
 * and hashing are delegated to the ContentRef itself. Parceling nests the ContentRef as a
 * Parcelable, which means ContentRef must implement Parcelable.
 */
package app.navigation.content;

import app.model.ContentRef;

import android.os.Parcel;
import android.os.Parcelable;

import app.panel.poster.TypedParcelCreator;

import app.util.AppUtils;

public final class BottomNavigationEpgProgramSheetContent extends BottomNavigationContent {
    public final ContentRef epgProgramParams;
    /**
     * Parcel reading goes through the shared TypedParcelCreator, which gets its own int argument
     * here.
     */
    public static final Parcelable.Creator<BottomNavigationEpgProgramSheetContent> CREATOR = new TypedParcelCreator(27);

    public BottomNavigationEpgProgramSheetContent(ContentRef epgProgramParams) {
        // The reference is required, since hashCode calls epgProgramParams.hashCode() directly.
        AppUtils.checkParameterNotNull(epgProgramParams, "epgProgramParams");
        this.epgProgramParams = epgProgramParams;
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
        if (!(other instanceof BottomNavigationEpgProgramSheetContent)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.epgProgramParams, ((BottomNavigationEpgProgramSheetContent) other).epgProgramParams)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.epgProgramParams.hashCode();
    }

    @Override
    public String toString() {
        return "BottomNavigationEpgProgramSheetContent(epgProgramParams=" + this.epgProgramParams + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // writeParcelable records the ContentRef's class along with its data and passes the same
        // flags down. The reading side must therefore restore a Parcelable at this position.
        out.writeParcelable(this.epgProgramParams, flags);
    }
}

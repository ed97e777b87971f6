/*
 * Holds one season's identifiers, optional number, episode count and optional attached data as
 * immutable fields, and writes them to an Android Parcel. Its CREATOR is a KindCreator with id 16,
 * which has to read values back in the order writeToParcel writes them. equals and hashCode cover
 * the same seven fields, so equal seasons produce equal hashes.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import app.media.KindCreator;
import app.ui.components.HashCombiner;
import app.ui2.IntHashCombiner;
import app.util.AppUtils;

public final class Season implements Parcelable {
    public static final android.os.Parcelable.Creator<Season> CREATOR = new KindCreator(16);
    public final List cdpCapabilities;
    public final String id;
    public final int numberOfEpisodes;
    public final PanelTrackingData panelTrackingData;
    public final String panelId;
    public final String readableSeasonNumber;
    public final Integer seasonNumber;

    /**
     * id, readableSeasonNumber and panelId are passed through AppUtils.checkParameterNotNull.
     * seasonNumber, cdpCapabilities and panelTrackingData may be null, and the list reference is
     * stored exactly as passed.
     */
    public Season(String s, Integer integer0, String s1, int v, String s2, List list0, PanelTrackingData panelTrackingData0) {
        AppUtils.checkParameterNotNull(s, "id");
        AppUtils.checkParameterNotNull(s1, "readableSeasonNumber");
        AppUtils.checkParameterNotNull(s2, "panelId");
        id = s;
        seasonNumber = integer0;
        readableSeasonNumber = s1;
        numberOfEpisodes = v;
        panelId = s2;
        cdpCapabilities = list0;
        panelTrackingData = panelTrackingData0;
    }

    // overrides
    @Override  // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    // overrides
    public boolean equals(Object object0) {
        if (this == object0) {
            return true;
        }
        if (!(object0 instanceof Season)) {
            return false;
        }
        String s = ((Season)object0).id;
        if(!AppUtils.objectsEqual(id, s)) {
            return false;
        }
        if(!AppUtils.objectsEqual(seasonNumber, ((Season)object0).seasonNumber)) {
            return false;
        }
        if(!AppUtils.objectsEqual(readableSeasonNumber, ((Season)object0).readableSeasonNumber)) {
            return false;
        }
        if(numberOfEpisodes != ((Season)object0).numberOfEpisodes) {
            return false;
        }
        if(!AppUtils.objectsEqual(panelId, ((Season)object0).panelId)) {
            return false;
        }
        if(!AppUtils.objectsEqual(cdpCapabilities, ((Season)object0).cdpCapabilities)) {
            return false;
        }
        return AppUtils.objectsEqual(panelTrackingData, ((Season)object0).panelTrackingData);
    }

    // overrides
    public int hashCode() {
        // id is hashed without a null check, relying on the constructor's check, and nullable
        // fields contribute 0 when null. Fields are folded with multiplier 31 in the same order
        // equals compares them. For example, a null seasonNumber adds 0 before the running total
        // is multiplied by 31.
        int v = id.hashCode();
        Integer integer0 = seasonNumber;
        int v1 = HashCombiner.hashStep(panelId, IntHashCombiner.hashStep(numberOfEpisodes, HashCombiner.hashStep(readableSeasonNumber, (v * 0x1F + (integer0 == null ? 0 : integer0.hashCode())) * 0x1F, 0x1F), 0x1F), 0x1F);
        List list0 = cdpCapabilities;
        int v2 = (v1 + (list0 == null ? 0 : list0.hashCode())) * 0x1F;
        PanelTrackingData panelTrackingData0 = panelTrackingData;
        return v2 + (panelTrackingData0 == null ? 0 : panelTrackingData0.hashCode());
    }

    @Override
    public String toString() {
        return "Season(id=" + id + ", seasonNumber=" + seasonNumber + ", readableSeasonNumber=" + readableSeasonNumber + ", numberOfEpisodes=" + numberOfEpisodes + ", panelId=" + panelId + ", cdpCapabilities=" + cdpCapabilities + ", panelTrackingData=" + panelTrackingData + ")";
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel parcel0, int v) {
        AppUtils.checkParameterNotNull(parcel0, "out");
        parcel0.writeString(id);
        // A null Integer is written as a single int 0. A present one passes flag 1 and the value
        // to HashCombiner.writePresentInt together.
        Integer integer0 = seasonNumber;
        if (integer0 == null) {
            parcel0.writeInt(0);
        }
        else {
            HashCombiner.writePresentInt(parcel0, 1, integer0);
        }
        parcel0.writeString(readableSeasonNumber);
        parcel0.writeInt(numberOfEpisodes);
        parcel0.writeString(panelId);
        // The list is written as a flag, then a count, then the elements. A null list gives one
        // int 0, and an empty list gives 1 and 0. Each element is cast to Parcelable, so an
        // element of another type throws ClassCastException, and writeParcelable records each
        // element's class together with it.
        List list0 = cdpCapabilities;
        if (list0 == null) {
            parcel0.writeInt(0);
        }
        else {
            parcel0.writeInt(1);
            parcel0.writeInt(list0.size());
            Iterator iterator0 = list0.iterator();
            while (iterator0.hasNext()) {
                parcel0.writeParcelable(((Parcelable)iterator0.next()), v);
            }
        }
        PanelTrackingData panelTrackingData0 = panelTrackingData;
        // The early return after the 0 flag skips the nested write. Otherwise flag 1 is written
        // before the object's own fields.
        if (panelTrackingData0 == null) {
            parcel0.writeInt(0);
            return;
        }
        parcel0.writeInt(1);
        panelTrackingData0.writeToParcel(parcel0, v);
    }
}

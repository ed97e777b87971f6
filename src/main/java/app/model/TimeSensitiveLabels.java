/*
 * A Label built from a list of TimeSensitiveLabelData. resolve walks the list in order and passes
 * the time to the label of the first entry whose range covers it. Equality and hashCode come from
 * the list. The parcel holds the list size followed by each entry written inline.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class TimeSensitiveLabels extends Label {
    public static final Parcelable.Creator<TimeSensitiveLabels> CREATOR = new ModelCreator(9);
    /**
     * resolve and writeToParcel both treat each element as TimeSensitiveLabelData, so any other
     * element fails with ClassCastException when it is reached.
     */
    public final List labels;

    public TimeSensitiveLabels(ArrayList labels) {
        // The caller's list is kept as is, not copied.
        this.labels = labels;
    }

    @Override // app.model.Label
    public final ViewData resolve(long time) {
        Object obj;
        Iterator it = ((Iterable) this.labels).iterator();
        // Picks the first label whose range contains the given time.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            TimeSensitiveLabelData timeSensitiveLabelData = (TimeSensitiveLabelData) obj;
            // Both ends of the range are inclusive: with from 100 and to 200, times 100 and 200
            // match but 201 does not. When ranges overlap, the earlier entry in the list wins.
            if (time <= timeSensitiveLabelData.to && timeSensitiveLabelData.from <= time) {
                break;
            }
        }
        TimeSensitiveLabelData match = (TimeSensitiveLabelData) obj;
        if (match == null) {
            // An empty list, or a time outside every range, yields null, so callers must handle a
            // null ViewData.
            return null;
        }
        return match.timeSensitiveLabel.resolve(time);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TimeSensitiveLabels)) {
                return false;
            }
            if (!AppUtils.objectsEqual(this.labels, ((TimeSensitiveLabels) obj).labels)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.labels.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeSensitiveLabels(labels=");
        return HashCombiner.appendClosing(sb, this.labels, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // Writes the list size and returns an iterator over the entries.
        Iterator iterator = com.bumptech.glide.load.engine.l_2.t(this.labels, parcel);
        // Entries are written without class names, so the reader must rebuild each one as
        // TimeSensitiveLabelData.
        while (iterator.hasNext()) {
            ((TimeSensitiveLabelData) iterator.next()).writeToParcel(parcel, flags);
        }
    }
}

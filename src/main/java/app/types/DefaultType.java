package app.types;

import android.os.Parcel;
import android.os.Parcelable;

import app.panel.poster.TypedParcelCreator;

/**
 * Stateless parcelable singleton for the default type; {@link TypedParcelCreator} (type 3) hands back
 * {@link #INSTANCE} after reading the placeholder int writeToParcel writes.
 */
public final class DefaultType implements Parcelable {
    public static final DefaultType INSTANCE = new DefaultType();
    public static final Parcelable.Creator<DefaultType> CREATOR = new TypedParcelCreator(3);

    private DefaultType() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // No fields: a single placeholder int keeps the reader's position in step.
        out.writeInt(1);
    }

    @Override
    public String toString() {
        return "DefaultType";
    }
}

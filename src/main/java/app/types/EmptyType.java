package app.types;

import android.os.Parcel;
import android.os.Parcelable;

import app.panel.poster.TypedParcelCreator;

/**
 * Stateless parcelable singleton for the empty type; {@link TypedParcelCreator} (type 4) hands back
 * {@link #INSTANCE} after reading the placeholder int writeToParcel writes.
 */
public final class EmptyType implements Parcelable {
    public static final EmptyType INSTANCE = new EmptyType();
    public static final Parcelable.Creator<EmptyType> CREATOR = new TypedParcelCreator(4);

    private EmptyType() {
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
        return "EmptyType";
    }
}

package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.EpisodeType;
import app.media.MovieType;
import app.media.SeriesType;
import app.media.SportType;

/**
 * Parcelable.Creator shared by several classes; kind selects the class. The media types (26
 * episode, 27 movie, 28 series, 29 sport) are singletons that write one marker int and read back
 * their shared instance. Kinds 18 (app.dispatch.RangeSliderSavedState) and 25
 * (page.upsell.UpsellPageParcelable) also name this creator; their owners add those cases.
 */
public final class SavedStateCreator implements Parcelable.Creator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 26:
                parcel.readInt();
                return EpisodeType.INSTANCE;
            case 27:
                parcel.readInt();
                return MovieType.INSTANCE;
            case 28:
                parcel.readInt();
                return SeriesType.INSTANCE;
            case 29:
                parcel.readInt();
                return SportType.INSTANCE;
            case 18: {
                // RangeSliderSavedState: the superclass state, then the fields in writeToParcel's order.
                app.dispatch.RangeSliderSavedState state = new app.dispatch.RangeSliderSavedState(parcel);
                state.progressStart = parcel.readFloat();
                state.progressEnd = parcel.readFloat();
                state.expanded = parcel.readByte() != 0;
                state.pressed = parcel.readByte() != 0;
                state.checked = parcel.readByte() != 0;
                state.locked = parcel.readByte() != 0;
                return state;
            }
            default:
                throw new IllegalStateException("No Parcelable class for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 26:
                return new EpisodeType[size];
            case 27:
                return new MovieType[size];
            case 28:
                return new SeriesType[size];
            case 29:
                return new SportType[size];
            case 18:
                return new app.dispatch.RangeSliderSavedState[size];
            default:
                throw new IllegalStateException("No Parcelable class for kind " + kind);
        }
    }
}

/*
 * A single Parcelable.Creator class that serves many parcelable types, chosen by the integer code
 * given to the constructor. createFromParcel and newArray switch on that same code, so both must
 * map each code to the same type. Each branch reads fields in a fixed order that has to match the
 * order its type writes them. Java evaluates arguments left to right, so a read written inline as
 * a constructor argument happens at that argument's position.
 */
package app.miravex;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.EnvironmentConfig;

import app.player.CommonPlayerConfiguration;

import app.childlock.ChildLockArguments;

import profiles.Avatar;
import app.content.model.ProfileAgeGroup;
import profiles.ProfileData;

import collection.options.CollectionSortingOption;

import sorting.SortingState;

import app.enums.EnumHelper;

import app.recordings.list.ProgressBarVisibility;

import recordings.IndexRange;
import recordings.RecordingDetails;
import recordings.RecordingItem;

import app.model.PlaybackState;

import sportteasers.SportTeaser;

import app.util.AppUtils;

public final class SportParcelableCreator implements Parcelable.Creator {
    /**
     * Selects the type: 0 SportDay, 1 SportTeaser, 2 CommonPlayerConfiguration, 3
     * ChildLockArguments, 4 ProfileData, 5 Avatar, 6 SortingState, 7 ProgressBarVisibility, 8
     * IndexRange, 9 RecordingItem, and any other value RecordingDetails.
     */
    public final int content;

    public SportParcelableCreator(int type) {
        this.content = type;
    }

    public final Object createFromParcel(Parcel source) {
        switch (this.content) {
            case 0:
                AppUtils.checkParameterIsNotNull(source, "parcel");
                String str = source.readString();
                // Reads title, then date, the order in which SportDay.writeToParcel writes them.
                return new SportDay(str, source.readString());
            case 1:
                AppUtils.checkParameterIsNotNull(source, "parcel");
                String str2 = source.readString();
                String str3 = source.readString();
                String str4 = source.readString();
                // The three strings are read first, then the int passed as the first argument,
                // then the int for the boolean, which is true for any value other than 0.
                return new SportTeaser(source.readInt(), str2, str3, str4, source.readInt() != 0);
            case 2:
                AppUtils.checkParameterIsNotNull(source, "parcel");
                // Reads sixteen values in argument order: eight strings, a long, three strings, an
                // EnvironmentConfig parcelable, then three more strings.
                return new CommonPlayerConfiguration(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readLong(), source.readString(), source.readString(), source.readString(), (EnvironmentConfig) source.readParcelable(CommonPlayerConfiguration.class.getClassLoader()), source.readString(), source.readString(), source.readString());
            case 3:
                AppUtils.checkParameterIsNotNull(source, "parcel");
                // The nested ProfileData parcelable is loaded with ChildLockArguments' class
                // loader.
                return new ChildLockArguments((ProfileData) source.readParcelable(ChildLockArguments.class.getClassLoader()));
            case 4:
                AppUtils.checkParameterIsNotNull(source, "parcel");
                String str5 = source.readString();
                String str6 = source.readString();
                String str7 = source.readString();
                String str8 = source.readString();
                // The age group is stored by its enum constant name. valueOf throws
                // IllegalArgumentException for an unknown name and NullPointerException for a null
                // string.
                return new ProfileData(str5, str6, str7, str8, ProfileAgeGroup.valueOf(source.readString()), source.readInt() != 0);
            case 5:
                AppUtils.checkParameterIsNotNull(source, "parcel");
                String str9 = source.readString();
                String str10 = source.readString();
                return new Avatar(str9, str10);
            case 6:
                AppUtils.checkParameterIsNotNull(source, "parcel");
                return new SortingState((CollectionSortingOption) source.readParcelable(SortingState.class.getClassLoader()), source.readString(), source.readInt());
            case 7:
                AppUtils.checkParameterIsNotNull(source, "parcel");
                return new ProgressBarVisibility(source.readInt() != 0);
            case 8:
                AppUtils.checkParameterIsNotNull(source, "parcel");
                int n = source.readInt();
                return new IndexRange(n, source.readInt());
            case 9:
                AppUtils.checkParameterIsNotNull(source, "parcel");
                String id = source.readString();
                String title = source.readString();
                int seasonNumber = source.readInt();
                int episodeNumber = source.readInt();
                String categoryTitle = source.readString();
                long broadcastStart = source.readLong();
                boolean isVisible = source.readInt() != 0;
                PlaybackState playbackState = (PlaybackState) source.readParcelable(RecordingItem.class.getClassLoader());
                boolean entitled = source.readInt() != 0;
                // The order value is stored as a string and turned into an int by
                // EnumHelper.parse.
                int orderValue = EnumHelper.parse(source.readString());
                return new RecordingItem(id, title, seasonNumber, episodeNumber, categoryTitle, broadcastStart, isVisible, playbackState, entitled, orderValue);
            default:
                AppUtils.checkParameterIsNotNull(source, "parcel");
                String u = source.readString();
                String u2 = source.readString();
                // The third and fourth arguments are nullable ints with a presence flag: a 0 flag
                // gives null, and any other flag reads the next int. For example, the ints 1, 3, 0
                // give 3 for the third argument and null for the fourth. The IndexRange is read
                // inline through IndexRange.CREATOR at its position in the sequence.
                return new RecordingDetails(u, u2, source.readInt() == 0 ? null : source.readInt(), source.readInt() == 0 ? null : source.readInt(), source.readString(), source.readLong(), source.readInt() != 0, (PlaybackState) source.readParcelable(RecordingDetails.class.getClassLoader()), source.readInt() != 0, IndexRange.CREATOR.createFromParcel(source), EnumHelper.parse(source.readString()), source.readString(), source.readString());
        }
    }

    /**
     * The parameter is the requested array length, not a type code. The element type follows
     * this.content, exactly as in createFromParcel.
     */
    public final Object[] newArray(int content) {
        switch (this.content) {
            case 0:
                return new SportDay[content];
            case 1:
                return new SportTeaser[content];
            case 2:
                return new CommonPlayerConfiguration[content];
            case 3:
                return new ChildLockArguments[content];
            case 4:
                return new ProfileData[content];
            case 5:
                return new Avatar[content];
            case 6:
                return new SortingState[content];
            case 7:
                return new ProgressBarVisibility[content];
            case 8:
                return new IndexRange[content];
            case 9:
                return new RecordingItem[content];
            default:
                return new RecordingDetails[content];
        }
    }
}

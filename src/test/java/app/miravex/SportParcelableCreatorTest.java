/*
 * Round-trips parcelable models through an Android Parcel under Robolectric and checks that each
 * comes back equal and that reading used exactly the bytes that were written. roundTrip writes
 * with writeParcelable, rewinds and reads with readParcelable, so the class name written ahead of
 * the fields chooses the creator. The last test writes a profile's fields by hand with an
 * age-group name the enum lacks, and expects the creator to reject it.
 */
package app.miravex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.Parcelable;

import app.childlock.ChildLockArguments;
import app.config.EnvironmentConfig;
import app.content.model.ProfileAgeGroup;
import app.player.CommonPlayerConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import profiles.ProfileData;
import recordings.IndexRange;
import recordings.RecordingDetails;

/** The merged sport/profile/recording creator reads back what each writeToParcel wrote. */
@RunWith(RobolectricTestRunner.class)
public class SportParcelableCreatorTest {

    /**
     * A creator that reads fewer values than the writer wrote leaves the position short of the
     * data size, so the check at the end catches it even when equals would pass.
     */
    private static Parcelable roundTrip(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            // After writing, the position sits at the end of the data, so without this rewind the
            // read would start past every field.
            parcel.setDataPosition(0);
            Parcelable back = parcel.readParcelable(SportParcelableCreatorTest.class.getClassLoader());
            assertEquals("whole parcel consumed", parcel.dataSize(), parcel.dataPosition());
            return back;
        } finally {
            // recycle hands the parcel back to the pool even when an assertion throws inside the
            // try.
            parcel.recycle();
        }
    }

    @Test
    public void childLockArgumentsCarryTheTargetProfile() {
        ChildLockArguments arguments = new ChildLockArguments(new ProfileData("p2", "Kid", "a7", "https://img/a7.png", ProfileAgeGroup.CHILD, false));
        assertEquals(arguments, roundTrip(arguments));
    }

    @Test
    public void nullableFieldsInlineRangeAndNestedConfigurationKeepTheirPlace() {
        // The nulls sit between non-null fields, so a mishandled null marker would shift every
        // later field, including the nested IndexRange.
        RecordingDetails details = new RecordingDetails("r1", "News", null, 4, "Current affairs", 1_700_000_000_000L, true, null, false,
                new IndexRange(3, 9), 1, null, "https://img/r1.png");
        assertEquals(details, roundTrip(details));

        EnvironmentConfig environment = new EnvironmentConfig("https://login", "https://stream", "https://track", "client", "app",
                "https://graphql", "brand", "prod", "se");
        CommonPlayerConfiguration configuration = new CommonPlayerConfiguration("ac", "auth", "vod", "dev", "refresh", null, "boot", "v1",
                42_000L, "ONDEMAND", "tv4", null, environment, "start", "Movie", "wifi");
        assertEquals(configuration, roundTrip(configuration));
    }

    @Test
    public void anAgeGroupNameTheEnumDoesNotKnowIsRejected() {
        Parcel parcel = Parcel.obtain();
        try {
            // The five strings line up with the four strings and the age-group name of the
            // ProfileData built above, and the int 1 stands where its boolean goes; TEEN is the
            // name the creator is expected to refuse.
            for (String value : new String[] {"p1", "Adult", "a1", "img", "TEEN"}) {
                parcel.writeString(value);
            }
            parcel.writeInt(1);
            parcel.setDataPosition(0);
            assertThrows(IllegalArgumentException.class, () -> ProfileData.CREATOR.createFromParcel(parcel));
        } finally {
            parcel.recycle();
        }
    }
}

/*
 * Round-trips the app's model types through a Parcel and compares them with the originals: a
 * rental with its nested VOD resource, several link kinds, a content reference with and without a
 * start time, a collection of mixed links, and the offline series and full offline records. Each
 * value goes through writeParcelable and readParcelable, so the reader picks the creator from the
 * class written first, and each round trip must consume the parcel to its end.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import se.tv4.shared.businessrules.model.AudioLanguage;
import se.tv4.shared.businessrules.model.offline.OfflineContentType;
import se.tv4.shared.businessrules.model.offline.OfflineData;
import se.tv4.shared.businessrules.model.offline.OfflineSeriesData;

/** The merged creators read back what each model's writeToParcel wrote, kind by kind. */
@RunWith(RobolectricTestRunner.class)
public class ModelParcelTest {

    /**
     * The size-versus-position check catches a creator that reads fewer values than its writer
     * wrote, even when the fields it did read compare equal.
     */
    private static Parcelable roundTrip(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            parcel.setDataPosition(0);
            Parcelable back = parcel.readParcelable(ModelParcelTest.class.getClassLoader());
            assertEquals("whole parcel consumed", parcel.dataSize(), parcel.dataPosition());
            return back;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void rentalWithItsVodResourceComesBackWhole() {
        PlaybackSpecification spec = new PlaybackSpecification("v1", "media", "ondemand", "subscription");
        ImageUrl vod = new ImageUrl(Arrays.asList(new AudioLanguage("sv", "Svenska"), new AudioLanguage("en", "English")),
                spec, 100L, 200L, "2 days left");
        // RentedInfo's first field is null, so the round trip also covers a null inside the nested
        // object.
        Rental rental = new Rental(vod, new RentedInfo(null, "48 h"));

        Rental back = (Rental) roundTrip(rental);

        assertEquals(rental, back);
        // Besides whole equality, the nested resource and its specification are checked on their
        // own, so a failure points at the level that broke.
        assertEquals(vod, back.vodResource);
        assertEquals(spec, back.getSpecification());
    }

    @Test
    public void linksKeepTheirKindAndProgramSheetKeepsAnAbsentStartTime() {
        // Each link is read back through readParcelable, so the casts and the instanceof check
        // fail if a link comes back as another kind.
        DynamicPageLink page = (DynamicPageLink) roundTrip(new DynamicPageLink("p1", "Sport"));
        assertEquals("Sport", page.getTitle());
        assertTrue(roundTrip(new MovieLink("m1")) instanceof MovieLink);
        assertEquals("u", ((Deeplink) roundTrip(new Deeplink("d1", "u", null))).url);

        // The two-argument ContentRef leaves the start time out; the test expects null back rather
        // than a zero or other default.
        ContentRef ref = (ContentRef) roundTrip(new ContentRef("c1", "p9"));
        assertNull(ref.startTimeValue);
        // The six-argument form sets every field, including the trailing boolean, so the full
        // layout is covered as well.
        ContentRef locked = new ContentRef("c1", "p9", "m", 5L, "epg", true);
        assertEquals(locked, roundTrip(locked));
    }

    @Test
    public void collectionsAndOfflineSeriesReadFieldsInWriteOrder() {
        EpisodeCollection collection = new EpisodeCollection("e1", "Season 1",
                Arrays.asList(new MovieLink("a"), new ChannelEpgLink("b")));
        assertEquals(collection, roundTrip(collection));

        OfflineSeriesData series = new OfflineSeriesData("Show", "Show title", "About", "S", "Season 2", 2, "Episode 3", 3);
        assertEquals(series, roundTrip(series));

        // The offline record: 31 fields in the order ParcelCreator kind 24 reads them.
        OfflineData offline = new OfflineData(OfflineContentType.EPISODE, "e9", "Pilot", "About", "img", "45 min", 2700,
                "Drama", "2024", "15", "s1", "Show", "logo", "2030-01-01", Arrays.asList("Dir"), Arrays.asList("A", "B"),
                "Crime", Arrays.asList(new AudioLanguage("sv", "Svenska")), series, "full", "sv", 1700000000000L, null,
                Arrays.asList("Crime"), 2024, Arrays.<ContentItem>asList(), null, null, new Provider("TV4", null), true, "p1");
        // The series built above is nested inside this record, and several fields are null or
        // empty lists, so null markers and list lengths have to line up all the way through.
        assertEquals(offline, roundTrip(offline));
    }
}

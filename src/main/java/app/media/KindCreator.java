/*
 * A creator is built once per model class with a fixed kind. createFromParcel switches on that
 * kind and rebuilds the object by reading values in sequence. Each case therefore expects the
 * parcel cursor at the object's first value and leaves it just past the last one. A nullable
 * number or list is preceded by a presence int, where 0 means absent. A nested object is read
 * either with readParcelable, which reads the class name stored with it, or inline through another
 * CREATOR. newArray maps the same kinds to typed arrays.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.model.Announcement;
import app.model.ContentDetailPage;
import app.model.ContentItem;
import app.model.EmptyParcelable;
import app.model.EmptyRecordable;
import app.model.ImportantAnnouncement;
import app.model.NullSeries;
import app.model.PanelTrackingData;
import app.model.PlayItem;
import app.model.PlaybackProgress;
import app.model.Provider;
import app.model.ReadMoreItem;
import app.model.Season;
import app.model.Series;
import app.model.Sibling;
import app.model.SiblingGroup;
import app.model.SingleRecordable;
import app.model.SingletonItemA;
import app.model.SingletonItemB;
import app.model.UpcomingEpisode;

/**
 * One Parcelable.Creator shared by the model classes whose CREATOR is {@code new KindCreator(k)};
 * kind selects the class. Each case reads the fields in the order the class's writeToParcel
 * writes them. Singletons write a single marker int and read back their shared instance.
 * Kinds no class uses (2, 3, 6, 14, 15, 20 to 25) are refused.
 */
public final class KindCreator implements Parcelable.Creator {
    /**
     * Both methods switch on this value, so a kind handled by one must also be handled by the
     * other.
     */
    public final int kind;

    public KindCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Fails with a named message instead of a null dereference on the first read.
        if (parcel == null) {
            throw new NullPointerException("parcel");
        }
        switch (kind) {
            case 0:
                return new TypeNotSupported(parcel.readString());
            case 1:
                return new EmptyState(parcel.readString(), parcel.readString(), parcel.readString(),
                        (ContentItem) parcel.readParcelable(EmptyState.class.getClassLoader()));
            case 4:
                return new ImportantAnnouncement(parcel.readString());
            case 5:
                return new ContentDetailPage(
                        (Announcement) parcel.readParcelable(ContentDetailPage.class.getClassLoader()));
            case 7: {
                int position = parcel.readInt();
                // A flag int comes first, then the value only when the flag is nonzero. For
                // example, 120000, 1, 45, 0, "x" gives position 120000, percent 45, remaining
                // null, then the string "x".
                Integer percent = parcel.readInt() == 0 ? null : parcel.readInt();
                Integer remaining = parcel.readInt() == 0 ? null : parcel.readInt();
                return new PlaybackProgress(position, percent, remaining, parcel.readString());
            }
            case 8: {
                // The name is read into a local first, so it is taken before the second string.
                String name = parcel.readString();
                return new Provider(name, parcel.readString());
            }
            case 9:
                // Reads the marker int only to move the cursor past what the singleton wrote; its
                // value is ignored.
                parcel.readInt();
                return EmptyParcelable.INSTANCE;
            case 10:
                parcel.readInt();
                return EmptyRecordable.INSTANCE;
            case 11: {
                long from = parcel.readLong();
                return new SingleRecordable(from, parcel.readLong());
            }
            case 12:
                // Any nonzero int reads as true.
                return new Series(parcel.readInt() != 0);
            case 13:
                parcel.readInt();
                return NullSeries.INSTANCE;
            case 16: {
                String id = parcel.readString();
                Integer seasonNumber = parcel.readInt() == 0 ? null : parcel.readInt();
                String readableSeasonNumber = parcel.readString();
                int numberOfEpisodes = parcel.readInt();
                String panelId = parcel.readString();
                ArrayList capabilities = null;
                // A nonzero flag means a size follows, then that many parcelables. A zero flag
                // leaves capabilities null, which is distinct from an empty list.
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    capabilities = new ArrayList(size);
                    for (int i = 0; i < size; i++) {
                        capabilities.add(parcel.readParcelable(Season.class.getClassLoader()));
                    }
                }
                // Read inline through PanelTrackingData.CREATOR, so no class name precedes it,
                // unlike the readParcelable calls.
                PanelTrackingData tracking = parcel.readInt() == 0 ? null
                        : (PanelTrackingData) PanelTrackingData.CREATOR.createFromParcel(parcel);
                return new Season(id, seasonNumber, readableSeasonNumber, numberOfEpisodes, panelId,
                        capabilities, tracking);
            }
            case 17:
                return new UpcomingEpisode(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readLong());
            case 18: {
                String name = parcel.readString();
                String providerIcon = parcel.readString();
                ContentItem link = (ContentItem) parcel.readParcelable(Sibling.class.getClassLoader());
                ArrayList row = null;
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    row = new ArrayList(size);
                    for (int i = 0; i < size; i++) {
                        row.add(parcel.readParcelable(Sibling.class.getClassLoader()));
                    }
                }
                return new Sibling(name, providerIcon, link, row, parcel.readString());
            }
            case 19: {
                String header = parcel.readString();
                String description = parcel.readString();
                // This list has no presence flag: the size comes first, so siblings is never null,
                // and a size of 0 gives an empty list.
                int size = parcel.readInt();
                ArrayList siblings = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    // Each sibling is read inline by Sibling.CREATOR, with no class name before
                    // it.
                    siblings.add(Sibling.CREATOR.createFromParcel(parcel));
                }
                return new SiblingGroup(header, description, siblings);
            }
            case 26:
                parcel.readInt();
                return SingletonItemA.INSTANCE;
            case 27:
                parcel.readInt();
                return SingletonItemB.INSTANCE;
            case 28: {
                String mediaId = parcel.readString();
                return new PlayItem(mediaId, parcel.readString());
            }
            case 29:
                return new ReadMoreItem(parcel.readString());
            // Reached by any kind without a case above, including negative ones.
            default:
                throw new IllegalStateException("No Parcelable class for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Each case returns an array of the class that the matching createFromParcel case builds,
        // so typed-array reads get the right component type.
        switch (kind) {
            case 0: return new TypeNotSupported[size];
            case 1: return new EmptyState[size];
            case 4: return new ImportantAnnouncement[size];
            case 5: return new ContentDetailPage[size];
            case 7: return new PlaybackProgress[size];
            case 8: return new Provider[size];
            case 9: return new EmptyParcelable[size];
            case 10: return new EmptyRecordable[size];
            case 11: return new SingleRecordable[size];
            case 12: return new Series[size];
            case 13: return new NullSeries[size];
            case 16: return new Season[size];
            case 17: return new UpcomingEpisode[size];
            case 18: return new Sibling[size];
            case 19: return new SiblingGroup[size];
            case 26: return new SingletonItemA[size];
            case 27: return new SingletonItemB[size];
            case 28: return new PlayItem[size];
            case 29: return new ReadMoreItem[size];
            default:
                throw new IllegalStateException("No Parcelable class for kind " + kind);
        }
    }
}

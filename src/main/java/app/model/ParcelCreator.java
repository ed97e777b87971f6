/*
 * Rebuilds many unrelated model types from an Android Parcel, and allocates arrays of them,
 * through one Parcelable.Creator whose int type field picks the target. createFromParcel switches
 * on that value: 0 to 28 each read one type, and any other value leaves the switch and reaches the
 * PosterItemsData reader at the end; newArray uses the same numbering and the same default. Each
 * branch reads primitives, strings and nested objects in a fixed order that must match the
 * writer's, because a Parcel carries no field tags and one misread value shifts every read after
 * it. Optional values are preceded by an int flag, zero meaning null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.load.engine.l_2;

import java.util.ArrayList;

import app.media.EmptyState;
import app.panel.poster.CollectionPageInfoData;
import app.panel.poster.PanelCapabilityData;
import app.panel.poster.PosterItemsData;
import app.panel.poster.PosterListPanelData;
import app.panel.poster.PosterPanelDisplayData;
import app.panel.poster.RefreshAtData;
import app.panel.poster.RefreshEvent;
import app.progress.PlaybackProgress;
import app.util.AppUtils;
import app.codec.EnumCodec;
import collection.options.CollectionFilteringOption;
import collection.options.CollectionSortingOption;
import download.Cancelled;
import download.Completed;
import download.Downloaded;
import download.Downloading;
import download.Error;
import download.Idle;
import download.Queued;
import download.Stopped;
import download.WaitingForWifi;
import se.tv4.shared.businessrules.model.AudioLanguage;
import se.tv4.shared.businessrules.model.offline.OfflineContentType;
import se.tv4.shared.businessrules.model.offline.OfflineData;
import se.tv4.shared.businessrules.model.offline.OfflineSeriesData;

public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Selector fixed at construction; both createFromParcel and newArray switch on it, so one
     * instance always produces one type.
     */
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Returns a freshly read object of the selected type, or for selectors 15, 16, 20 and 21 the
     * existing static instance of that download state.
     */
    public final Object createFromParcel(Parcel parcel) {
        // Every case returns directly; only a selector outside 0 to 28 reaches the default's break
        // and the code after the switch.
        switch (type) {
            case 0: {
                AppUtils.checkParameterNotNull(parcel, "parcel");

                // PosterDetailsFocusData layout: two strings, then a nullable list, then a
                // required list.
                String headerImageId = parcel.readString();
                String headerImageCropAnchor = parcel.readString();
                ArrayList footerImageIds;
                // Nullable lists start with a flag int: zero gives null and no size is read;
                // otherwise a size and that many items follow. For example flag 1 then size 2
                // yields a two-item list.
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    footerImageIds = new ArrayList(size);

                    // The loop index is replaced by whatever EnumCodec.readParcelableInto returns
                    // from i and step 1, and the loop ends when that value equals size; a size of
                    // 0 skips it.
                    for (int i = 0; i != size; i = EnumCodec.readParcelableInto(PosterDetailsFocusData.class, parcel, footerImageIds, i, 1)) {}
                } else {
                    footerImageIds = null;
                }

                // This list has no flag, so it is never null; a size of 0 simply yields an empty
                // list.
                int size = parcel.readInt();
                ArrayList secondaryItems = new ArrayList(size);

                for (int i = 0; i != size; i = EnumCodec.readParcelableInto(PosterDetailsFocusData.class, parcel, secondaryItems, i, 1)) {}

                return new PosterDetailsFocusData(headerImageId, headerImageCropAnchor, footerImageIds, secondaryItems);
            }
            case 1: {
                AppUtils.checkParameterNotNull(parcel, "parcel");

                String touchTarget = parcel.readString();
                // The posters list has no null flag; its size comes right after the touch target
                // string.
                int postersSize = parcel.readInt();
                ArrayList posters = new ArrayList(postersSize);

                for (int j = 0; j != postersSize; j = EnumCodec.readParcelableInto(PosterDetailsOverlayData.class, parcel, posters, j, 1)) {}

                return new PosterDetailsOverlayData(touchTarget, posters);
            }
            case 2: {
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Java evaluates arguments left to right, so the parcel order is string, int, int,
                // string, matching the constructor's parameters.
                return new TimedProgress(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString());
            }
            case 3: {

                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Two longs, read left to right into the constructor's two parameters.
                return new TimeRange(parcel.readLong(), parcel.readLong());
            }
            case 4: {
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new ProviderActivationInfo(parcel.readString(), parcel.readString());
            }
            case 5: {
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // The parcel holds the label before the two longs, but the constructor takes start
                // and end first, so the values go into locals and are reordered.
                String label = parcel.readString();
                long start = parcel.readLong();
                long end = parcel.readLong();
                String detail = parcel.readString();
                return new Purchasable(start, end, label, detail);
            }
            case 6: {
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Same layout and reordering as case 5, only building a Rentable.
                String label = parcel.readString();
                long start = parcel.readLong();
                long end = parcel.readLong();
                String detail = parcel.readString();
                return new Rentable(start, end, label, detail);
            }
            case 7: {
                AppUtils.checkParameterNotNull(parcel, "parcel");
                String eventsTouchTarget = parcel.readString();
                Long hasEndedSecondsAgo;
                // Nullable Long: flag 0 means null with no long following; any other flag is
                // followed by the long. The touch target string is read first although the
                // constructor takes it second.
                if (parcel.readInt() == 0) {
                    hasEndedSecondsAgo = null;
                } else {
                    hasEndedSecondsAgo = parcel.readLong();
                }
                return new RentedInfo(hasEndedSecondsAgo, eventsTouchTarget);
            }
            case 8: {
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // readParcelable reads the class name written ahead of the item and resolves it
                // with this class loader; the result is cast to ContentItem.
                ContentItem streamPlayEvent = (ContentItem) parcel.readParcelable(SelectableLinkData.class.getClassLoader());

                ImageData owningServiceImage;
                // A flag guards the attachment. It is read through ImageData.CREATOR
                // directly, so no class name precedes it.
                if (parcel.readInt() == 0) {
                    owningServiceImage = null;
                } else {
                    owningServiceImage = (ImageData) ImageData.CREATOR.createFromParcel(parcel);
                }

                return new SelectableLinkData(streamPlayEvent, owningServiceImage);
            }
            case 9: {
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // A single string is Upgrade's only field.
                return new Upgrade(parcel.readString());
            }
            case 10: {
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Five strings read in order and passed in that same order to UpsellSubscription.
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                String fifth = parcel.readString();
                return new UpsellSubscription(first, second, third, fourth, fifth);
            }
            case 11: {
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // The AudioLanguage list has no null flag; l_2.j replaces the index from i and
                // step 1, as the readParcelableInto loops do.
                int size = parcel.readInt();
                ArrayList list = new ArrayList(size);

                for (int i = 0; i != size; i = l_2.j(AudioLanguage.CREATOR, parcel, list, i, 1)) {}

                // PlaybackSpecification has no null flag and is always read in full; the two longs and the
                // string follow it in the parcel.
                PlaybackSpecification linkMetadata = PlaybackSpecification.CREATOR.createFromParcel(parcel);

                return new ImageUrl(list, linkMetadata, parcel.readLong(), parcel.readLong(), parcel.readString());
            }
            case 12: {
                AppUtils.checkParameterNotNull(parcel, "parcel");

                String name = parcel.readString();
                // Booleans are stored as ints and any non-zero value is true; here the flag sits
                // between the two strings while the constructor wants it last.
                boolean selected = parcel.readInt() != 0;
                String value = parcel.readString();

                return new CollectionFilteringOption(name, value, selected);
            }
            case 13: {
                AppUtils.checkParameterNotNull(parcel, "parcel");

                // Read order string, string, boolean int, string is exactly the constructor's
                // parameter order.
                return new CollectionSortingOption(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
            }
            case 14: {
                AppUtils.checkParameterNotNull(parcel, "parcel");

                int contentId = parcel.readInt();
                int duration = parcel.readInt();
                // contentId and duration are plain ints and never null; position stays null unless
                // the flag int is non-zero, in which case the next int is the position.
                Integer position = null;

                if (parcel.readInt() != 0) {
                    position = parcel.readInt();
                }

                return new PlaybackProgress(contentId, duration, position, parcel.readString());
            }
            case 15: {
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // One int is read and ignored so the read position moves past it; the returned
                // object is the shared instance, not a new one.
                parcel.readInt();
                return Idle.instance;
            }
            case 16: {
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Same as case 15, for Cancelled.
                parcel.readInt();
                return Cancelled.instance;
            }
            case 17: {
                AppUtils.checkParameterNotNull(parcel, "parcel");
                return new Downloaded(parcel.readLong());
            }
            case 18: {
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Float, long, then a boolean int, in the constructor's order.
                return new Downloading(parcel.readFloat(), parcel.readLong(), parcel.readInt() != 0);
            }
            case 19: {
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // The error code is optional and flag-guarded, but the Retry that follows has no
                // flag and is always read in full.
                Integer errorCode = null;

                if (parcel.readInt() != 0) {
                    errorCode = parcel.readInt();
                }
                return new Error(errorCode, Retry.CREATOR.createFromParcel(parcel));
            }
            case 20: {
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Same as case 15: the int is consumed and discarded and the shared Completed
                // instance is returned.
                parcel.readInt();
                return Completed.instance;
            }
            case 21: {
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Same as case 20, for Stopped.
                parcel.readInt();
                return Stopped.instance;
            }
            case 22: {
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // A single boolean stored as an int.
                return new Queued(parcel.readInt() != 0);
            }
            case 23: {
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // One plain int with no flag.
                return new WaitingForWifi(parcel.readInt());
            }
            case 24: {
                AppUtils.checkParameterNotNull(parcel, "parcel");

                // Enum.valueOf throws if the string is null or names no OfflineContentType
                // constant, so a bad first string aborts the whole read. Inside this case the
                // local named type hides the field of the same name.
                OfflineContentType type = OfflineContentType.valueOf(parcel.readString());
                String id = parcel.readString();
                String videoId = parcel.readString();
                String title2 = parcel.readString();
                String title = parcel.readString();
                String eventId = parcel.readString();
                int priority = parcel.readInt();
                String posterImageId = parcel.readString();
                String channelImageId = parcel.readString();
                String featuredImageId = parcel.readString();
                String logoImage = parcel.readString();
                String remoteHeaderImage = parcel.readString();
                String heroImageId = parcel.readString();
                String programImageId = parcel.readString();
                // createStringArrayList reads a count followed by that many strings.
                ArrayList<String> secondaryImageIds = parcel.createStringArrayList();
                ArrayList<String> genres = parcel.createStringArrayList();
                String slug = parcel.readString();
                // Audio languages form a required list: size, then items, with no null flag.
                int languageSize = parcel.readInt();
                ArrayList<AudioLanguage> languages = new ArrayList<>(languageSize);

                for (int i = 0; i != languageSize; i = l_2.j(AudioLanguage.CREATOR, parcel, languages, i, 1)) {}

                OfflineSeriesData series = null;
                // Series data is optional: a non-zero flag means OfflineSeriesData.CREATOR reads
                // it in full.
                if (parcel.readInt() != 0) {
                    series = (OfflineSeriesData) OfflineSeriesData.CREATOR.createFromParcel(parcel);
                }

                // These two strings and the expiry long come straight after the optional series
                // block, so a mismatched series flag shifts all three.
                String playerContentId = parcel.readString();
                String panelQuery = parcel.readString();
                long expiresAtSecondsSinceEpoch = parcel.readLong();

                Integer episodeNumber;
                // Episode and season numbers are nullable Integers behind a flag, while
                // expiresAtSecondsSinceEpoch is a plain long and cannot be null.
                if (parcel.readInt() == 0) {
                    episodeNumber = null;
                } else {
                    episodeNumber = parcel.readInt();
                }

                ArrayList<String> extraIds = parcel.createStringArrayList();

                Integer seasonNumber;
                if (parcel.readInt() == 0) {
                    seasonNumber = null;
                } else {
                    seasonNumber = parcel.readInt();
                }

                ArrayList statuses;
                // The three OfflineData-typed lists read next share one pattern: a flag, then a
                // size and items only when the flag is non-zero.
                if (parcel.readInt() != 0) {
                    int statusSize = parcel.readInt();
                    statuses = new ArrayList(statusSize);

                    for (int z = 0; z != statusSize; z = EnumCodec.readParcelableInto(OfflineData.class, parcel, statuses, z, 1)) {}
                } else {
                    statuses = null;
                }

                ArrayList subtitles;
                if (parcel.readInt() != 0) {
                    int subtitlesSize = parcel.readInt();
                    subtitles = new ArrayList(subtitlesSize);

                    for (int z = 0; z != subtitlesSize; z = EnumCodec.readParcelableInto(OfflineData.class, parcel, subtitles, z, 1)) {}
                } else {
                    subtitles = null;
                }

                ArrayList videos;
                if (parcel.readInt() != 0) {
                    int videosSize = parcel.readInt();
                    videos = new ArrayList(videosSize);

                    for (int z = 0; z != videosSize; z = EnumCodec.readParcelableInto(OfflineData.class, parcel, videos, z, 1)) {}
                } else {
                    videos = null;
                }

                Provider provider = null;

                // Optional Provider, flag-guarded like the series data.
                if (parcel.readInt() != 0) {
                    provider = (Provider) Provider.CREATOR.createFromParcel(parcel);
                }

                // A boolean int and a final string close the record.
                boolean flag = parcel.readInt() != 0;
                String note = parcel.readString();

                // The locals above keep their first names; in OfflineData's terms they are, in
                // order: type, id, title, description, img, duration, durationInSeconds, category,
                // yearProduction, rating, seriesId, seriesName, logoId, availableUntil, staff, cast,
                // subCategoriesString, audioTracks, seriesData, seasonName, audioCode,
                // absoluteExpiration, muteBgColor, subCategories, yearProductionInt,
                // bestMatchAllElement, popularElements, recommendedElements, provider,
                // isKidProfile, profileId.
                return new OfflineData(type, id, videoId, title2, title, eventId, priority, posterImageId,
                        channelImageId, featuredImageId, logoImage, remoteHeaderImage, heroImageId,
                        programImageId, secondaryImageIds, genres, slug, languages, series, playerContentId,
                        panelQuery, expiresAtSecondsSinceEpoch, episodeNumber, extraIds, seasonNumber, statuses,
                        subtitles, videos, provider, flag, note);
            }
            case 25: {
                AppUtils.checkParameterNotNull(parcel, "parcel");

                // Five strings, an int, a string and an int, read in the constructor's parameter
                // order.
                return new OfflineSeriesData(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt());
            }
            case 26: {
                AppUtils.checkParameterNotNull(parcel, "parcel");

                // Three ints in parameter order.
                return new CollectionPageInfoData(parcel.readInt(), parcel.readInt(), parcel.readInt());
            }
            case 27: {
                AppUtils.checkParameterNotNull(parcel, "parcel");

                String name = parcel.readString();
                // The second string goes through EnumCodec.parseKind before it reaches the
                // constructor.
                return new PanelCapabilityData(name, EnumCodec.parseKind(parcel.readString()));
            }
            case 28: {
                AppUtils.checkParameterNotNull(parcel, "parcel");

                // PosterListPanelData reads id, title and page-info string, then display data with
                // no null flag, so the display data is never null here.
                String id2 = parcel.readString();
                String title3 = parcel.readString();
                String pageInfoUrl = parcel.readString();
                PosterPanelDisplayData displayData = PosterPanelDisplayData.CREATOR.createFromParcel(parcel);
                ArrayList sorting;
                // The sorting and filter lists are flag-guarded and may come back null.
                if (parcel.readInt() != 0) {
                    int sortingSize = parcel.readInt();
                    sorting = new ArrayList(sortingSize);

                    for (int x = 0; x != sortingSize; x = l_2.j(CollectionSortingOption.CREATOR, parcel, sorting, x, 1)) {}
                } else {
                    sorting = null;
                }

                ArrayList filters;
                if (parcel.readInt() != 0) {
                    int filterSize = parcel.readInt();
                    filters = new ArrayList(filterSize);

                    for (int y = 0; y != filterSize; y = l_2.j(CollectionFilteringOption.CREATOR, parcel, filters, y, 1)) {}
                } else {
                    filters = null;
                }

                PosterItemsData items = null;
                // Items data is optional and flag-guarded.
                if (parcel.readInt() != 0) {
                    items = (PosterItemsData) PosterItemsData.CREATOR.createFromParcel(parcel);
                }

                int refreshEventsSize = parcel.readInt();
                ArrayList refreshEvents = new ArrayList(refreshEventsSize);

                // Refresh events are stored by enum name, one string each; RefreshEvent.valueOf
                // throws on a name with no matching constant, and a count of 0 gives an empty,
                // non-null list.
                for (int z = 0; z != refreshEventsSize; z++) {

                    String refreshEventName = parcel.readString();
                    refreshEvents.add(RefreshEvent.valueOf(refreshEventName));
                }

                int capabilitiesSize = parcel.readInt();
                ArrayList capabilities = new ArrayList(capabilitiesSize);

                // Capabilities form a required list with no flag, each item rebuilt by
                // PanelCapabilityData.CREATOR through l_2.j.
                for (int aa = 0; aa != capabilitiesSize; aa = l_2.j(PanelCapabilityData.CREATOR, parcel, capabilities, aa, 1)) {}

                PanelTrackingData panelTrackingData = null;
                // Tracking data and empty state are each optional behind their own flag.
                if (parcel.readInt() != 0) {
                    panelTrackingData = (PanelTrackingData) PanelTrackingData.CREATOR.createFromParcel(parcel);
                }

                EmptyState emptyState = null;
                if (parcel.readInt() != 0) {
                    emptyState = (EmptyState) EmptyState.CREATOR.createFromParcel(parcel);
                }

                // Arguments follow the read order exactly.
                return new PosterListPanelData(id2, title3, pageInfoUrl, displayData, sorting, filters, items, refreshEvents, capabilities, panelTrackingData, emptyState);
            }
            default:
                break;
        }

        // Default path for every selector outside 0 to 28: builds a PosterItemsData.
        AppUtils.checkParameterNotNull(parcel, "parcel");
        String title4 = parcel.readString();

        // Page info has no flag and is always read in full.
        CollectionPageInfoData pageInfo = CollectionPageInfoData.CREATOR.createFromParcel(parcel);

        RefreshAtData refreshAt = null;
        // Refresh time and link data are optional, each behind its own flag.
        if (parcel.readInt() != 0) {
            refreshAt = (RefreshAtData) RefreshAtData.CREATOR.createFromParcel(parcel);
        }

        SelectableLinkData linkData = null;
        if (parcel.readInt() != 0) {
            linkData = (SelectableLinkData) SelectableLinkData.CREATOR.createFromParcel(parcel);
        }

        // Content items form a required list of PosterData; only the sorting and filter lists
        // after it may be null.
        int contentItemsSize = parcel.readInt();
        ArrayList contentItems = new ArrayList(contentItemsSize);

        for (int bb = 0; bb != contentItemsSize; bb = l_2.j(PosterData.CREATOR, parcel, contentItems, bb, 1)) {}

        ArrayList sorting4;
        if (parcel.readInt() != 0) {
            int sortingSize = parcel.readInt();
            sorting4 = new ArrayList(sortingSize);

            for (int c = 0; c != sortingSize; c = l_2.j(CollectionSortingOption.CREATOR, parcel, sorting4, c, 1)) {}
        } else {
            sorting4 = null;
        }

        ArrayList filters;
        if (parcel.readInt() != 0) {
            int filterSize = parcel.readInt();
            filters = new ArrayList(filterSize);

            for (int i = 0; i != filterSize; i = l_2.j(CollectionFilteringOption.CREATOR, parcel, filters, i, 1)) {}
        } else {
            filters = null;
        }

        return new PosterItemsData(title4, pageInfo, refreshAt, linkData, contentItems, sorting4, filters);
    }

    /**
     * Allocates an array of the type createFromParcel builds for the same selector, with the same
     * PosterItemsData default; for example type 17 with size 3 gives a Downloaded[3].
     */
    public final Object[] newArray(int size) {
        Object[] objects;
        switch (this.type) {
            case 0:
                objects = new PosterDetailsFocusData[size];
                break;
            case 1:
                objects = new PosterDetailsOverlayData[size];
                break;
            case 2:
                objects = new TimedProgress[size];
                break;
            case 3:
                objects = new TimeRange[size];
                break;
            case 4:
                objects = new ProviderActivationInfo[size];
                break;
            case 5:
                objects = new Purchasable[size];
                break;
            case 6:
                objects = new Rentable[size];
                break;
            case 7:
                objects = new RentedInfo[size];
                break;
            case 8:
                objects = new SelectableLinkData[size];
                break;
            case 9:
                objects = new Upgrade[size];
                break;
            case 10:
                objects = new UpsellSubscription[size];
                break;
            case 11:
                objects = new ImageUrl[size];
                break;
            case 12:
                objects = new CollectionFilteringOption[size];
                break;
            case 13:
                objects = new CollectionSortingOption[size];
                break;
            case 14:
                objects = new PlaybackProgress[size];
                break;
            case 15:
                objects = new Idle[size];
                break;
            case 16:
                objects = new Cancelled[size];
                break;
            case 17:
                objects = new Downloaded[size];
                break;
            case 18:
                objects = new Downloading[size];
                break;
            case 19:
                objects = new Error[size];
                break;
            case 20:
                objects = new Completed[size];
                break;
            case 21:
                objects = new Stopped[size];
                break;
            case 22:
                objects = new Queued[size];
                break;
            case 23:
                objects = new WaitingForWifi[size];
                break;
            case 24:
                objects = new OfflineData[size];
                break;
            case 25:
                objects = new OfflineSeriesData[size];
                break;
            case 26:
                objects = new CollectionPageInfoData[size];
                break;
            case 27:
                objects = new PanelCapabilityData[size];
                break;
            case 28:
                objects = new PosterListPanelData[size];
                break;
            default:
                // Matches the fall-through reader at the end of createFromParcel.
                objects = new PosterItemsData[size];
                break;
        }

        return objects;
    }
}

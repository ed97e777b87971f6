/*
 * Turns a sport-event GraphQL query result into one SportEventDetails screen model, or null when
 * the event or its details item is absent. resolve reads the details item once and derives each
 * field in turn: timing against the current time, then a playback state from the feed, artwork,
 * branding colour, relation lists, progress and action groups. All of these are then passed
 * positionally to a single constructor call. Some derived values feed later steps: the playback
 * state decides the first linear start time and is passed through, and the playback feed is read
 * again for progress and sport type. The only state kept is the injected clock, which is used for
 * the countdown badge.
 */
package app.episode.mapping;

import app.model.LinearItem;
import app.model.PlaybackOptions;
import app.model.NextGenPlayerData;
import app.model.NotPlayable;
import app.model.PlaybackState;
import app.model.GroupCapability;
import app.model.Label;
import app.model.CapabilityEntry;
import app.model.ContentDetailPage;
import app.model.Announcement;
import app.model.ExternalIds;
import app.model.PlaybackProgress;
import app.model.Provider;
import app.model.SealedParcelable;
import app.model.ContentItem2;
import model.SportEventDetails;
import app.model.SiblingGroup;
import model.ContentText;

import com.apollographql.apollo3.api.Operation;

import app.media.util.Clock2;

import app.graphql.SportEventQueryData;
import app.graphql.SportEvent;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import android.graphics.Color;

import schema.ProgressDetails;
import schema.BroadcasterInfo;
import schema.ItemsWrapper;
import schema.ScheduleEnd;
import schema.ProgressWrapper;
import schema.BadgeInfo;
import schema.AnnouncementData;
import schema.SportEventTiming;
import schema.TertiaryBrand;
import schema.ThemeBranding;
import schema.PrimaryBrand;
import schema.ArtworkRef;
import schema.Relations;
import schema.ColorSpec;
import schema.StartTime;
import schema.SecondaryBrand;
import schema.LabelItem;
import schema.PlayableRef;
import schema.RentableRef;
import schema.PurchasableRef;
import schema.ColorHex;
import schema.ItemEdge;
import schema.PlaybackPayload;
import app.graphql2.ImageRef;
import schema.CapabilityRef;
import app.graphql2.SportEventDetailsItem;
import schema.SiblingsWrapper;
import app.graphql2.MovieNode.SiblingData;
import app.graphql2.Feed;
import app.graphql2.Poster;
import app.graphql2.Banner;
import app.graphql2.Thumb;
import app.graphql2.Uhd;
import app.graphql2.ImageSet;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import app.ui.CapabilityComponentsKt;
import app.screens.ScreenComposablesKt;
import app.data.resolve.Resolver;
import text.UiHelpers;
import timber.log.Timber;
import view.ViewUtils;

/**
 * Implements Resolver so the data layer can hand it raw Operation.Data; the only field is the
 * clock set at construction.
 */
public final class SportEventMapper implements Resolver {

    /**
     * Used only when computing the countdown badge from the playback feed; the timing fields use
     * the static Clock2.nowMillis instead.
     */
    public final Clock2 clock;

    public SportEventMapper(Clock2 clock) {
        this.clock = clock;
    }

    /**
     * The input is cast to SportEventQueryData, so any other Operation.Data type throws
     * ClassCastException. Returns null only when sportEvent or its details item is null; otherwise
     * it builds a SportEventDetails.
     */
    @Override
    public final Object resolve(Operation.Data apiError) {
        SportEventQueryData sportEventQueryData = (SportEventQueryData) apiError;
        SportEvent sportEvent = sportEventQueryData.sportEvent;
        if (sportEvent == null) return null;

        SportEventDetailsItem sportEventDetailsItem = sportEvent.sportEventDetailsItem;
        if (sportEventDetailsItem == null) return null;

        // timing, relations, artwork.images and branding are dereferenced without null checks, so
        // a response missing any of them makes resolve throw NullPointerException.
        SportEventTiming timing = sportEventDetailsItem.timing;
        StartTime start = timing.start;
        // A missing start becomes 0, the epoch, so isUpcoming is false and timeUntilStartMillis
        // comes out as a large negative number.
        long startTime = start != null ? start.millis : 0L;

        long currentTimeMillis = Clock2.nowMillis();
        // Example: start at 10:00:00 and now at 09:30:00 gives 1,800,000 ms and isUpcoming true; a
        // start equal to now gives 0 and false.
        long timeUntilStartMillis = startTime - currentTimeMillis;
        boolean isUpcoming = startTime > currentTimeMillis;

        String id = sportEventDetailsItem.id;
        PlaybackPayload playback = sportEventDetailsItem.playback;
        Feed feed;
        PlaybackState playbackState;
        // The presence of a feed alone decides playability: with one, mapToDetails builds options
        // wrapped in NextGenPlayerData; without one, NotPlayable carries a message naming the
        // event id.
        if (playback != null && (feed = playback.feed) != null) {
            PlaybackOptions playbackOptions = CapabilityComponentsKt.mapToDetails(feed, true);
            playbackState = new NextGenPlayerData(playbackOptions);
        } else {
            playbackState = new NotPlayable("No playback data found for sport event with id: " + id);
        }

        ScheduleEnd end = timing.end;
        // Whole days from now until the end, truncated toward zero: an end 36 hours ahead gives 1,
        // and one 30 hours past gives -1. The value is null when there is no end.
        Integer endDateTillDays = end != null
                ? Integer.valueOf((int) Instant.ofEpochMilli(currentTimeMillis)
                .until(Instant.ofEpochMilli(end.millis), ChronoUnit.DAYS))
                : null;

        // Computed from the playback state chosen above, so it follows the feed check rather than
        // any field of its own.
        boolean isPlayable = ViewUtils.isPlayable(playbackState);
        Relations relations = sportEventDetailsItem.relations;
        AnnouncementData announcementData = relations.announcement;
        Announcement announcement = announcementData != null
                ? ViewUtils.toAnnouncement(announcementData.text, announcementData.kind)
                : null;
        ContentDetailPage contentDetailPage = new ContentDetailPage(announcement);

        ImageSet images = sportEventDetailsItem.artwork.images;
        Poster poster = images.poster;
        String posterUrl = poster != null ? poster.url : null;
        Banner banner = images.banner;
        String bannerUrl = banner != null ? banner.url : null;
        Uhd uhd = images.uhd;
        String uhdText = uhd != null ? uhd.text : null;
        Thumb thumb = images.thumb;
        String thumbUrl = thumb != null ? thumb.url : null;
        // The slots are poster, banner, uhd text and thumb, with the fifth left null; a missing
        // image just leaves its slot null.
        ExternalIds externalIds = new ExternalIds(posterUrl, bannerUrl, uhdText, thumbUrl, null);

        ThemeBranding branding = sportEventDetailsItem.branding;
        PrimaryBrand primary = branding.primary;
        String backgroundColourName = primary != null ? primary.name : null;
        Integer backgroundColour = null;
        // Parsing happens only when the whole chain from primary to colour to hex to code is
        // present. A code that Color.parseColor rejects is logged with the event id and leaves
        // backgroundColour null instead of failing the mapping.
        if (primary != null) {
            ColorSpec color = primary.color;
            if (color != null) {
                ColorHex hex = color.hex;
                if (hex != null) {
                    String text = hex.code;
                    if (text != null) {
                        try {
                            backgroundColour = Color.parseColor(text);
                        } catch (IllegalArgumentException e) {
                            Timber.e(e,
                                    "Failed parsing muteBgColor: " + text + " (sport: " + id + "}");
                            backgroundColour = null;
                        }
                    }
                }
            }
        }

        ColorSpec primaryColor;
        String backgroundImageUrl;
        // Taken from the value field of the same ColorSpec, whether or not the hex code parsed.
        if (primary != null && (primaryColor = primary.color) != null) {
            backgroundImageUrl = primaryColor.value;
        } else {
            backgroundImageUrl = null;
        }

        NextGenPlayerData nextGenPlayerData = playbackState instanceof NextGenPlayerData
                ? (NextGenPlayerData) playbackState
                : null;
        PlaybackOptions options;
        List optionItems;
        ArrayList linearItems;
        // Linear items exist only for NextGenPlayerData with non-null playables; the NotPlayable
        // case leaves linearItems and firstStartTime null.
        if (nextGenPlayerData != null && (options = nextGenPlayerData.playbackOptions) != null
                && (optionItems = options.playables) != null) {
            linearItems = ScreenComposablesKt.filterLinearItems(optionItems);
        } else {
            linearItems = null;
        }

        // Start of the first linear item as local "HH:mm"
        String firstStartTime = null;
        if (linearItems != null) {
            LinearItem firstItem = (LinearItem) CollectionsKt.firstOrNull(linearItems);
            if (firstItem != null) {
                // The start is rendered in the device's default zone as zero-padded hours and
                // minutes, so 9:05 becomes "09:05". An epoch value outside Instant's range throws
                // DateTimeException, which is logged and yields null.
                long startMillis = firstItem.linearResource.startTime;
                try {
                    Instant instant = Instant.ofEpochMilli(startMillis);
                    ZonedDateTime time = instant.atZone(ZoneId.systemDefault());
                    int hour = time.get(ChronoField.HOUR_OF_DAY);
                    int minute = time.get(ChronoField.MINUTE_OF_HOUR);
                    firstStartTime = String.format(Locale.getDefault(), "%02d:%02d",
                            Integer.valueOf(hour), Integer.valueOf(minute));
                } catch (DateTimeException e) {
                    Timber.e(e, "Timestamp could not be parsed to instant");
                    firstStartTime = null;
                }
            }
        }

        String endLabel = end != null ? end.label : null;
        EmptyList emptyList = EmptyList.INSTANCE;
        List genres = sportEventDetailsItem.genres;
        // Null lists are replaced with the shared immutable EmptyList, so the constructor gets
        // non-null lists for genres and the lists that follow.
        List genreList = genres == null ? emptyList : genres;

        Feed progressFeed;
        PlaybackProgress progress;
        // The countdown badge from the playback feed and injected clock is preferred. Only with no
        // feed, or a null badge, does it fall back to the item's progress details, where a missing
        // position becomes 0; with no details, progress is null.
        if (playback == null || (progressFeed = playback.feed) == null
                || (progress = CapabilityComponentsKt.getCountdownBadge(progressFeed, clock)) == null) {
            ProgressWrapper progressWrapper = sportEventDetailsItem.progress;
            if (progressWrapper != null) {
                ProgressDetails details = progressWrapper.details;
                if (details != null) {
                    Integer position = details.position;
                    int positionValue = position != null ? position.intValue() : 0;
                    progress = new PlaybackProgress(positionValue, details.percent, details.remaining, 4);
                } else {
                    progress = null;
                }
            } else {
                progress = null;
            }
        }

        List playables = relations.playables;
        ArrayList<ContentItem2> playableItems;
        // Playables, rentables and purchasables are mapped the same way. Refs that ViewUtils turns
        // into null are dropped, so a result can be shorter than its source, and a null relation
        // list ends up as EmptyList.
        if (playables != null) {
            playableItems = new ArrayList<>();
            for (PlayableRef ref : (Iterable<PlayableRef>) playables) {
                ContentItem2 item = ViewUtils.toContentItem(ref.item);
                if (item != null) {
                    playableItems.add(item);
                }
            }
        } else {
            playableItems = null;
        }
        List actionGroupPlayables = playableItems == null ? emptyList : playableItems;

        List rentables = relations.rentables;
        ArrayList<ContentItem2> rentableItems;
        if (rentables != null) {
            rentableItems = new ArrayList<>();
            for (RentableRef ref : (Iterable<RentableRef>) rentables) {
                ContentItem2 item = ViewUtils.toContentItem(ref.item);
                if (item != null) {
                    rentableItems.add(item);
                }
            }
        } else {
            rentableItems = null;
        }
        List actionGroupRentables = rentableItems == null ? emptyList : rentableItems;

        List purchasables = relations.purchasables;
        ArrayList<ContentItem2> purchasableItems;
        if (purchasables != null) {
            purchasableItems = new ArrayList<>();
            for (PurchasableRef ref : (Iterable<PurchasableRef>) purchasables) {
                ContentItem2 item = ViewUtils.toContentItem(ref.item);
                if (item != null) {
                    purchasableItems.add(item);
                }
            }
        } else {
            purchasableItems = null;
        }
        List actionGroupPurchasables = purchasableItems == null ? emptyList : purchasableItems;

        List highlights = sportEventDetailsItem.highlights;
        List highlightList = highlights == null ? emptyList : highlights;

        BroadcasterInfo broadcaster = sportEventDetailsItem.broadcaster;
        Provider provider;
        if (broadcaster != null) {
            // When a broadcaster is present, its logo and image must be non-null, or this throws
            // NullPointerException.
            String logoUrl = broadcaster.logo.image.url;
            String name = broadcaster.name;
            provider = new Provider(name, logoUrl);
        } else {
            provider = null;
        }

        ItemsWrapper itemsWrapper = sportEventDetailsItem.items;
        List edges;
        ArrayList sportItemList;
        if (itemsWrapper != null && (edges = itemsWrapper.edges) != null) {
            Iterable edgeIterable = (Iterable) edges;
            // Capacity is presized from the edge count, defaulting to 10 for a non-Collection.
            // Each edge is converted with its zero-based position as the index, so the output
            // keeps edge order.
            sportItemList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(edgeIterable, 10));
            int index = 0;
            for (Object edge : edgeIterable) {
                sportItemList.add(ScreenComposablesKt.toDetails(((ItemEdge) edge).details, 0, index, null, 5));
                index++;
            }
        } else {
            sportItemList = null;
        }
        List sportItems = sportItemList == null ? emptyList : sportItemList;

        List labelItems = relations.labels;
        ArrayList<Label> labelList;
        if (labelItems != null) {
            labelList = new ArrayList<>();
            for (LabelItem labelItem : (Iterable<LabelItem>) labelItems) {
                // Labels that UiHelpers cannot build come back null and are skipped.
                Label label = UiHelpers.toLabelSpans(labelItem.labelSource);
                if (label != null) {
                    labelList.add(label);
                }
            }
        } else {
            labelList = null;
        }
        List labels = labelList == null ? emptyList : labelList;

        SecondaryBrand secondary = branding.secondary;
        String secondaryText = secondary != null ? secondary.text : null;
        // The secondary and tertiary brand texts are each wrapped in a ContentText with a null
        // first argument; a missing brand still yields a non-null ContentText holding null text.
        ContentText leagueGem = new ContentText(null, secondaryText);
        TertiaryBrand tertiary = branding.tertiary;
        String tertiaryText = tertiary != null ? tertiary.text : null;
        ContentText recordedTextValues = new ContentText(null, tertiaryText);
        BadgeInfo badgeInfo = sportEventDetailsItem.badge;
        String badge = badgeInfo != null ? badgeInfo.label : null;

        Feed typeFeed;
        SealedParcelable sportType;
        // Reads the same playback feed again; sportType is null without one.
        if (playback != null && (typeFeed = playback.feed) != null) {
            sportType = ViewUtils.toParcelable(typeFeed);
        } else {
            sportType = null;
        }

        List artworkRefs = relations.artworkRefs;
        ArrayList<CapabilityEntry> entryList;
        // artworkRefs is walked twice: this pass turns images into entries, and the next turns
        // capabilities into group capabilities. A ref lacking one of them is skipped only in that
        // pass.
        if (artworkRefs != null) {
            entryList = new ArrayList<>();
            for (ArtworkRef ref : (Iterable<ArtworkRef>) artworkRefs) {
                ImageRef image = ref.image;
                CapabilityEntry entry = image != null ? ScreenComposablesKt.toVideoItem(image) : null;
                if (entry != null) {
                    entryList.add(entry);
                }
            }
        } else {
            entryList = null;
        }
        Collection entries = entryList == null ? emptyList : entryList;

        ArrayList<GroupCapability> groupCapabilities;
        if (artworkRefs != null) {
            groupCapabilities = new ArrayList<>();
            for (ArtworkRef ref : (Iterable<ArtworkRef>) artworkRefs) {
                CapabilityRef capability = ref.capability;
                GroupCapability groupCapability = capability != null
                        ? ScreenComposablesKt.toGroupCapability(capability)
                        : null;
                if (groupCapability != null) {
                    groupCapabilities.add(groupCapability);
                }
            }
        } else {
            groupCapabilities = null;
        }
        // All group capabilities come first, then the entries. For example, two refs that each
        // have an image and a capability give four items: capability one, capability two, entry
        // one, entry two.
        ArrayList actionGroups = new ArrayList<>(CollectionsKt.plus(
                (Iterable) (groupCapabilities != null ? groupCapabilities : emptyList), entries));

        SiblingGroup siblingGroup = null;
        SiblingsWrapper siblings = relations.siblings;
        // A sibling group is built only when both siblings and its data are present; otherwise it
        // stays null.
        if (siblings != null) {
            SiblingData data = siblings.data;
            if (data != null) {
                siblingGroup = ViewUtils.toSiblingGroup(data);
            }
        }

        // Arguments are positional and must follow the SportEventDetails constructor order
        // exactly.
        return new SportEventDetails(
                sportEventDetailsItem.id,
                backgroundColourName,
                sportEventDetailsItem.title,
                backgroundColour,
                backgroundImageUrl,
                sportEventDetailsItem.status,
                firstStartTime,
                sportEventDetailsItem.shortName,
                sportEventDetailsItem.subtitle,
                contentDetailPage,
                genreList,
                highlightList,
                sportEventDetailsItem.league,
                externalIds,
                sportEventDetailsItem.sport,
                null,
                endDateTillDays,
                endLabel,
                progress,
                Boolean.valueOf(isPlayable),
                timeUntilStartMillis,
                isUpcoming,
                provider,
                relations.id,
                labels,
                actionGroupPlayables,
                actionGroupRentables,
                actionGroupPurchasables,
                null,
                leagueGem,
                recordedTextValues,
                badge,
                sportItems,
                sportType,
                actionGroups,
                playbackState,
                siblingGroup
        );
    }
}

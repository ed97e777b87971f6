/*
 * Converts the sport-event query result into one SportEventModel for the detail screen, or returns
 * null when the query has no sport event or no content. resolve reads the content block once and
 * derives each field in turn: timing against the injected clock, progress, vignette, purchase and
 * rental captions, a background colour, actors, playback state and the relation lists. Optional
 * lists fall back to one shared empty list, so genres, actors, links, contents, details and
 * featured items reach the model as empty lists rather than null. The clock is the only state the
 * mapper keeps between calls.
 */
package app.mapper;

import android.graphics.Color;

import app.media.util.Clock2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.bumptech.glide.load.engine.l_2;

import app.screens.ScreenComposablesKt;

import dto.ActorList;
import dto.AnnouncementData;
import app.graphql2.AssetDto;
import app.graphql2.Attribution;
import dto.AttributionBlock;
import dto.Broadcast;
import dto.ColorValue;
import app.graphql2.ContentRatingDto;
import dto.ContentRef;
import dto.DetailItem;
import dto.FeaturedItem;
import app.graphql2.Feed;
import app.graphql2.ImageRef;
import dto.LinkItem;
import dto.OfferBlock;
import dto.OverrideName;
import dto.Palette;
import app.graphql2.PanelData;
import dto.PlaybackInfo;
import dto.ProgressBlock;
import dto.ProgressValue;
import dto.ProviderInfo;
import dto.PurchaseOffer;
import dto.PurchasePrice;
import dto.RelatedItem;
import dto.RentalOffer;
import dto.RentalPrice;
import dto.Schedule;
import dto.SeriesInfo;
import dto.SeriesName;
import dto.SportEventContent;
import dto.SportEventRelations;
import dto.Styling;
import dto.Tagline;
import dto.Theme;
import dto.Timestamp;

import com.apollographql.apollo3.api.Operation;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import timber.log.Timber;

import app.model.Announcement;
import app.model.Capability;
import model.Caption;
import app.model.ContentDetailPage;
import app.model.ContentItem2;
import app.model.Label;
import app.model.NextGenPlayerData;
import app.model.NotPlayable;
import app.model.PlaybackOptions;
import app.model.PlaybackState;
import app.model.Provider;
import app.model.SealedParcelable;
import app.model.GroupCapability;
import app.model.SiblingGroup;
import model.SportEventModel;
import app.model.PlaybackProgress;
import app.model.Vignette;

import app.ui.CapabilityComponentsKt;

import app.data.resolve.Resolver;

import text.UiHelpers;

import app.graphql.SportEvent2;
import app.graphql.SportEventData2;

import text.StringUtils;

import view.ViewUtils;

/**
 * Runs as a Resolver on Operation.Data. The input is cast to SportEventData2, so any other data
 * type throws ClassCastException.
 */
public final class SportEventMapper implements Resolver {
    /**
     * Gives the current time for the countdown and is passed on to the countdown-badge lookup.
     */
    public final Clock2 clock;

    public SportEventMapper(Clock2 clock) {
        this.clock = clock;
    }

    @Override
    public final Object resolve(Operation.Data input) {
        SportEvent2 sportEvent2 = ((SportEventData2) input).sportEvent;
        if (sportEvent2 == null) {
            return null;
        }
        SportEventContent sportEventContent = sportEvent2.content;
        if (sportEventContent == null) {
            return null;
        }
        Schedule schedule = sportEventContent.schedule;
        Timestamp timestamp = schedule.start;
        // A missing start time counts as epoch 0, so j is negative and z is false. Example: start
        // 10,000 ms and now 4,000 ms give j = 6,000 and z = true.
        long millis = timestamp != null ? timestamp.millis : 0L;
        Clock2 clock2 = this.clock;
        // Calling getClass makes a null clock throw a NullPointerException before the time is
        // read.
        clock2.getClass();
        long currentTimeMillis = Clock2.currentTimeMillis();
        long j = millis - currentTimeMillis;
        boolean z = millis > currentTimeMillis;
        Broadcast broadcast = schedule.broadcast;
        // Counts whole days from now until the broadcast ends, truncated toward zero. Example: an
        // end 36 hours ahead gives 1, and an end 30 hours in the past gives -1. The value stays
        // null when there is no broadcast.
        Integer numValueOf = broadcast != null ? Integer.valueOf((int) Instant.ofEpochMilli(currentTimeMillis).until(Instant.ofEpochMilli(broadcast.endMillis), ChronoUnit.DAYS)) : null;
        SportEventRelations sportEventRelations = sportEventContent.relations;
        AnnouncementData announcementData = sportEventRelations.announcement;
        Announcement announcement = announcementData != null ? ViewUtils.toAnnouncement(announcementData.text, announcementData.url) : null;
        ContentDetailPage contentDetailPage = new ContentDetailPage(announcement);
        Styling styling = sportEventContent.styling;
        Theme theme = styling.theme;
        String str3 = theme != null ? theme.slug : null;
        Tagline tagline = sportEventContent.tagline;
        String str4 = tagline != null ? tagline.text : null;
        // One shared empty list serves as the fallback for every missing list below.
        List list = EmptyList.INSTANCE;
        List list2 = sportEventContent.genres;
        if (list2 == null) {
            list2 = list;
        }
        ProgressBlock onDemandProgress = sportEventContent.rating;
        PlaybackInfo playbackInfo = sportEventContent.playback;
        Feed feed;
        PlaybackProgress videoProgressToDetails;
        // The live feed's progress wins; the on-demand progress is the fallback.
        if (playbackInfo == null || (feed = playbackInfo.feed) == null || (videoProgressToDetails = CapabilityComponentsKt.getCountdownBadge(feed, clock2)) == null) {
            // Runs only when there is no playback feed or getCountdownBadge returned null. The
            // on-demand value then supplies position, duration and text, and a null position
            // becomes 0.
            if (onDemandProgress != null) {
                ProgressValue progressValue = onDemandProgress.value;
                if (progressValue != null) {
                    Integer position = progressValue.position;
                    int i = position != null ? position.intValue() : 0;
                    videoProgressToDetails = new PlaybackProgress(i, progressValue.duration, progressValue.text, 4);
                } else {
                    videoProgressToDetails = null;
                }
            } else {
                videoProgressToDetails = null;
            }
        }
        ProviderInfo providerInfo = sportEventContent.provider;
        // Once a provider is present, its logo and logo image are read without null checks.
        Provider provider = providerInfo != null ? new Provider(providerInfo.name, providerInfo.logo.image.url) : null;
        SeriesInfo seriesInfo = sportEventContent.series.info;
        OverrideName overrideName = seriesInfo.override;
        String str;
        // The override name takes precedence over the series name. If both are missing, str stays
        // null and no vignette is made.
        if (overrideName == null || (str = overrideName.name) == null) {
            SeriesName seriesName = seriesInfo.name;
            str = seriesName != null ? seriesName.name : null;
        }
        Vignette vignette;
        if (str != null) {
            ProgressValue progressValue2;
            Integer currentPosition;
            // notStarted is true when there is no rating block, no value, a null position or
            // position 0. Example: position 120 gives false.
            boolean notStarted = onDemandProgress == null || (progressValue2 = onDemandProgress.value) == null || (currentPosition = progressValue2.position) == null || currentPosition.intValue() == 0;
            vignette = new Vignette(str, notStarted);
        } else {
            vignette = null;
        }
        OfferBlock offerBlock = sportEventContent.offers;
        PurchaseOffer purchaseOffer = offerBlock.purchase;
        PurchasePrice purchasePrice = styling.purchase;
        // A caption exists only when the offer exists. The price id comes from styling and can be
        // null on its own.
        Caption caption = purchaseOffer != null ? new Caption(purchaseOffer.name, purchasePrice != null ? purchasePrice.id : null) : null;
        RentalOffer rentalOffer = offerBlock.rental;
        RentalPrice rentalPrice = styling.rental;
        Caption caption2 = rentalOffer != null ? new Caption(rentalOffer.name, rentalPrice != null ? rentalPrice.id : null) : null;
        String id = sportEventContent.id;
        Palette palette;
        ColorValue colorValue;
        String str6;
        Integer num;
        // The colour is parsed only when every link in theme, palette, muteBgColor and value is
        // present. Otherwise num stays null.
        if (theme == null || (palette = theme.palette) == null || (colorValue = palette.muteBgColor) == null || (str6 = colorValue.value) == null) {
            num = null;
        } else {
            try {
                // Color.parseColor throws IllegalArgumentException on a string it cannot read. The
                // catch logs a warning and leaves num null, so a bad colour does not fail the
                // whole mapping.
                Integer numValueOf2 = Integer.valueOf(Color.parseColor(str6));
                num = numValueOf2;
            } catch (IllegalArgumentException e) {
                Timber.w(e, StringUtils.concat("Failed parsing muteBgColor: ", str6, " (series: ", id, "}"));
                num = null;
            }
        }
        ActorList actorList = sportEventContent.actors;
        List actors;
        ArrayList arrayList;
        if (actorList == null || (actors = actorList.actors) == null) {
            arrayList = null;
        } else {
            Iterable iterable = (Iterable) actors;
            // Starts the list at the source size when the source is a Collection, otherwise at 10.
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int i2 = 0;
            for (Object item : iterable) {
                int i3 = i2 + 1;
                // i2 becomes negative only after the int index wraps, and throwIndexOverflow
                // throws at that point.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each actor panel is converted with its position as the index. Example: the third
                // actor gets 2.
                arrayList.add(ScreenComposablesKt.toDetails(((PanelData) item).posterListPanelFragment, 0, i2, null, 5));
                i2 = i3;
            }
        }
        List list3 = arrayList == null ? list : arrayList;
        Feed drmData;
        PlaybackState playbackState;
        // With a feed, playback maps to NextGenPlayerData through mapToDetails(feed, true).
        // Without one, it becomes NotPlayable with a message naming the content id.
        if (playbackInfo != null && (drmData = playbackInfo.feed) != null) {
            PlaybackOptions playbackOptionsMapToDetails = CapabilityComponentsKt.mapToDetails(drmData, true);
            playbackState = new NextGenPlayerData(playbackOptionsMapToDetails);
        } else {
            playbackState = new NotPlayable(l_2.o("No playback data found for sport event with id: ", id));
        }
        List list4 = sportEventRelations.links;
        ArrayList labels;
        if (list4 != null) {
            labels = new ArrayList();
            // A link whose label maps to null is dropped, so labels can end up shorter than links.
            for (LinkItem linkItem : (Iterable<LinkItem>) list4) {
                Label label = UiHelpers.toLabelSpans(linkItem.label);
                if (label != null) {
                    labels.add(label);
                }
            }
        } else {
            labels = null;
        }
        List list6 = labels == null ? list : labels;
        List list7 = sportEventRelations.contents;
        ArrayList arrayList2;
        if (list7 != null) {
            arrayList2 = new ArrayList();
            // Contents, details and featured items each go through toContentItem and drop null
            // results. A missing source list becomes the shared empty list.
            for (ContentRef contentRef : (Iterable<ContentRef>) list7) {
                ContentItem2 contentItem = ViewUtils.toContentItem(contentRef.item);
                if (contentItem != null) {
                    arrayList2.add(contentItem);
                }
            }
        } else {
            arrayList2 = null;
        }
        List list9 = arrayList2 == null ? list : arrayList2;
        List list10 = sportEventRelations.details;
        ArrayList arrayList3;
        if (list10 != null) {
            arrayList3 = new ArrayList();
            for (DetailItem detailItem : (Iterable<DetailItem>) list10) {
                ContentItem2 contentItem2 = ViewUtils.toContentItem(detailItem.item);
                if (contentItem2 != null) {
                    arrayList3.add(contentItem2);
                }
            }
        } else {
            arrayList3 = null;
        }
        List list12 = arrayList3 == null ? list : arrayList3;
        List list13 = sportEventRelations.featured;
        ArrayList arrayList4;
        if (list13 != null) {
            arrayList4 = new ArrayList();
            for (FeaturedItem featuredItem : (Iterable<FeaturedItem>) list13) {
                ContentItem2 contentItem3 = ViewUtils.toContentItem(featuredItem.item);
                if (contentItem3 != null) {
                    arrayList4.add(contentItem3);
                }
            }
        } else {
            arrayList4 = null;
        }
        List list15 = arrayList4 == null ? list : arrayList4;
        String str7 = broadcast != null ? broadcast.label : null;
        Feed parcelFeed;
        SealedParcelable sealedParcelable;
        // Parcelable form of the same playback feed. It stays null when there is no feed.
        if (playbackInfo != null && (parcelFeed = playbackInfo.feed) != null) {
            sealedParcelable = ViewUtils.toParcelable(parcelFeed);
        } else {
            sealedParcelable = null;
        }
        List list16 = sportEventRelations.related;
        ArrayList arrayList5;
        if (list16 != null) {
            arrayList5 = new ArrayList();
            for (RelatedItem relatedItem : (Iterable<RelatedItem>) list16) {
                ContentRatingDto contentRatingDto = relatedItem.rating;
                Capability capability;
                // For each related item, the playback item built from its rating is preferred and
                // the video item from its image is the fallback. An item with neither is dropped.
                if (contentRatingDto == null || (capability = ScreenComposablesKt.toPlaybackItem(contentRatingDto)) == null) {
                    ImageRef imageRef = relatedItem.image;
                    capability = imageRef != null ? ScreenComposablesKt.toVideoItem(imageRef) : null;
                }
                if (capability != null) {
                    arrayList5.add(capability);
                }
            }
        } else {
            arrayList5 = null;
        }
        Collection mutableList = arrayList5 == null ? list : arrayList5;
        ArrayList arrayList6;
        // A second pass over the same related list collects series models from assets. Items
        // without an asset, or whose conversion returns null, are skipped.
        if (list16 != null) {
            arrayList6 = new ArrayList();
            for (RelatedItem relatedItem2 : (Iterable<RelatedItem>) list16) {
                AssetDto assetDto = relatedItem2.asset;
                GroupCapability seriesModel = assetDto != null ? ScreenComposablesKt.toSeriesModel(assetDto) : null;
                if (seriesModel != null) {
                    arrayList6.add(seriesModel);
                }
            }
        } else {
            arrayList6 = null;
        }
        // Series models come first, then the capability items, copied into a new mutable list.
        // Example: 2 series and 3 playback items give 5 elements, with the series at 0 and 1.
        ArrayList listMergeLists = new ArrayList<>(CollectionsKt.plus((Iterable) (arrayList6 != null ? arrayList6 : list), mutableList));
        AttributionBlock attributionBlock = sportEventRelations.attribution;
        Attribution attribution;
        SiblingGroup siblingGroup;
        // A sibling group is built only when both the attribution block and its attribution are
        // present.
        if (attributionBlock == null || (attribution = attributionBlock.attribution) == null) {
            siblingGroup = null;
        } else {
            siblingGroup = ViewUtils.toSiblingGroup(attribution);
        }
        String str8 = sportEventContent.name;
        String str9 = sportEventContent.thumbnail;
        String str10 = sportEventContent.subtitle;
        String category = sportEventContent.category;
        String str11 = sportEventContent.channel;
        Boolean bool = sportEventContent.live;
        // Arguments are positional, so any added or moved field must match SportEventModel's
        // constructor order. The two trailing int arguments are passed exactly as written.
        return new SportEventModel(id, str3, str8, num, null, str9, null, str10, null, contentDetailPage, list2, null, category, null, str11, str4, numValueOf, str7, videoProgressToDetails, bool, j, z, provider, null, list6, list9, list12, list15, vignette, caption, caption2, null, list3, sealedParcelable, listMergeLists, playbackState, siblingGroup, -1037750986, 257);
    }
}

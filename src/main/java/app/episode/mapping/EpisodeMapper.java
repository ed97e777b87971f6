/*
 * Turns an episode GraphQL response into a single EpisodeDetails model for the episode screen, or
 * null when the response holds no episode. resolve reads the nested episode once and derives each
 * field in turn: metadata lists filtered through mapper helpers, colours parsed from hex, badges
 * and progress taken from licensing or the playback feed, and an access state picked by
 * precedence. toPlaybackInfo is used twice inside resolve: once to decide availability for the
 * badge choice, and once for the playback state stored in the result. The injected clock is used
 * only for the feed countdown badge, while other time reads use Clock2.currentMillis() or
 * Instant.now().
 */
package app.episode.mapping;

import androidx.annotation.Nullable;

import app.graphql.EpisodeResponse;
import app.media.util.Clock2;
import app.model.AssetModel;
import app.model.CapabilityEntry;
import app.model.ContentDetailPage;
import app.model.ContentItem2;
import app.model.EpisodeDetails;
import app.model.ExternalIds;
import app.model.GroupCapability;
import app.model.EmptyParcelable;
import app.model.Label;
import app.model.NextGenPlayerData;
import app.model.NotPlayable;
import app.model.NullSeries;
import app.model.PlaybackProgress;
import app.model.PlaybackState;
import app.model.Provider;
import app.model.SealedParcelable;
import app.model.SingleRecordable;
import app.model.Trailer;
import app.screens.ScreenComposablesKt;
import app.ui.CapabilityComponentsKt;
import text.UiHelpers;
import view.ViewUtils;
import timber.log.Timber;
import app.compose.ComposeNodeUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.data.resolve.Resolver;
import com.apollographql.apollo3.api.Operation;

import app.graphql2.Episode.Actor;
import app.graphql2.Episode.BlockItem;
import app.graphql2.Episode.ChapterItem;
import app.graphql2.Episode.Content2;
import app.graphql2.Episode.ContentItemEntry;
import app.graphql2.Episode;
import app.graphql2.Episode.GenreEntry;
import app.graphql2.Episode.GroupEntry;
import app.graphql2.Episode.LabelEntry;
import app.graphql2.Episode.Offer;
import app.graphql2.Episode.Playback;
import app.graphql2.Episode.RecommendationEntry;
import app.graphql2.Episode.SimilarEntry;
import app.graphql2.Episode.StageOffer;

import com.bumptech.glide.load.engine.l_2;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import se.tv4.shared.businessrules.model.rental.RentalLabel;

import android.graphics.Color;

/**
 * Resolver that maps an episode query result into EpisodeDetails; it holds only the clock handed
 * to it at construction.
 */
public final class EpisodeMapper implements Resolver {
    /**
     * Passed to CapabilityComponentsKt.getCountdownBadge when the feed badge is computed; no other
     * time read in this class goes through it.
     */
    public final Clock2 clock;

    public EpisodeMapper(Clock2 c) {
        clock = c;
    }

    /**
     * Returns NextGenPlayerData built from the playback feed (mapped with the flag true) when both
     * playback and its feed exist, otherwise NotPlayable whose message ends with the episode id,
     * so a missing playback or feed never yields null.
     */
    public static PlaybackState toPlaybackInfo(Episode ep) {
        Playback pb = ep.playback;
        if (pb != null && pb.feed != null) {
            return new NextGenPlayerData(CapabilityComponentsKt.mapToDetails(pb.feed, true));
        }
        return new NotPlayable("No playback information found in episode with id: " + ep.id);
    }


    /**
     * The query must be an EpisodeResponse, or the cast throws ClassCastException; the result is
     * an EpisodeDetails, or null when the outer episode wrapper or its inner episode is missing.
     */
    @Override
    public final Object resolve(Operation.Data query) {
        var body = ((EpisodeResponse)(Object)query).episode;
        if (body != null && body.episode != null)
        {
            var data = body.episode;

            Content2 tempContent = data.content;
            // Milliseconds from now until the content timestamp; with no timestamp the start is 0,
            // so the value is minus the current time. For example, a timestamp of 5000 read at
            // 2000 gives 3000.
            long countdown = (tempContent.timestamp != null ? ((long) tempContent.timestamp.value) : 0) - Clock2.currentMillis();

            var ih = data.info;
            var title = ih.title;
            var available = data.licensing != null ? data.licensing.available : null;
            String ratingSystem = ih.headline.name != null ? ih.headline.name.value : null;

            var hdIsOn = (ih.quality != null && ih.quality.flag != null && ih.quality.flag.enabled);

            // Progress value of the quality flag, or 0 when quality, the flag or its progress is
            // absent.
            var hdIsCastedInt = (ih.quality != null && ih.quality.flag != null && ih.quality.flag.progress !=null) ? ih.quality.flag.progress.value : 0;

            // Genre names are mapped to video items through their image; an entry with no image,
            // or whose mapping returns null, is dropped.
            List arrowItems;
            if (ih.genres.names != null) {
                ArrayList<CapabilityEntry> genreItems = new ArrayList<>();
                for (GenreEntry elem : (Iterable<GenreEntry>) ih.genres.names) {
                    CapabilityEntry item = elem.image != null ? ScreenComposablesKt.toVideoItem(elem.image) : null;
                    if (item != null) {
                        genreItems.add(item);
                    }
                }
                arrowItems = genreItems;
            } else {
                arrowItems = EmptyList.INSTANCE;
            }
            // Group assets are mapped to series models the same way, dropping null assets and null
            // results.
            List recommendationsRegularGrid;
            if (data.metadata.groups != null) {
                ArrayList<GroupCapability> groupItems = new ArrayList<>();
                for (GroupEntry elem : (Iterable<GroupEntry>) data.metadata.groups) {
                    GroupCapability item = elem.asset != null ? ScreenComposablesKt.toSeriesModel(elem.asset) : null;
                    if (item != null) {
                        groupItems.add(item);
                    }
                }
                recommendationsRegularGrid = groupItems;
            } else {
                recommendationsRegularGrid = EmptyList.INSTANCE;
            }
            // Group assets come first, then genre images, so with 2 groups and 3 genres the list
            // holds 5 items in that order.
            arrowItems = CollectionsKt.plus(recommendationsRegularGrid,arrowItems);



            AssetModel asset = new AssetModel(title, null, ih.description, null, null, null,
                    null, null, null, null, null, ratingSystem, null, null, null, null,
                    null, null, null, available, null, null, null, null, null, null, false,
                    null, null, ih.subtitled, hdIsOn, hdIsCastedInt, null, arrowItems, null, -67371074, 0x2C7F);

            @Nullable Integer headerColor = null;

            var title2 = data.display.title != null ? data.display.title.text : null;

            // The header colour stays null unless a hex string is present and parses;
            // Color.parseColor accepts forms such as #RRGGBB, so "#FF0000" becomes opaque red.
            if (data.display.title != null && data.display.title.colorBlock != null && data.display.title.colorBlock.value != null) {
                String hex = data.display.title.colorBlock.value.hex;
                if (hex != null) {
                    try {
                        headerColor = Integer.valueOf(Color.parseColor(hex));
                    } catch (IllegalArgumentException e) {
                        Timber.e(e, ComposeNodeUtils.buildMessage(l_2.s("Failed parsing muteBgColor: ", hex, " (episode: "), data.id, "}"));
                    }
                }
            }

            // Uses the colour block's name, not its parsed hex value.
            @Nullable  String featureColor = (data.display.title != null && data.display.title.colorBlock != null) ? data.display.title.colorBlock.name : null;

            // The page object is always created; only its announcement is null when the legal
            // start and end dates are absent.
            @Nullable  ContentDetailPage contentDetail = new ContentDetailPage(data.metadata.legal != null ? ViewUtils.toAnnouncement(data.metadata.legal.startDate, data.metadata.legal.endDate) : null);

            var castRoll = data.categories != null ? data.categories : EmptyList.INSTANCE;

            @Nullable  Integer episodeNumber = data.number != null ? Integer.valueOf(data.number.value) : null;

            // Tags are joined with ", " with no prefix, suffix or length limit, so ["drama",
            // "crime"] gives "drama, crime"; a null or empty list gives null.
            @Nullable  String teaseDescription = data.tagNames != null && !data.tagNames.isEmpty() ? CollectionsKt.joinToString(data.tagNames, ", ", "", "", -1, "...", null) : null;

            @Nullable  String episodeType = data.header != null && data.header.badge != null && data.header.badge.label != null ? data.header.badge.label.text : null;

            @Nullable  String description = data.description != null ? data.description.text : null;

            // Keeps at most the first 12 credits; a shorter list is kept whole.
            var modelsSingle = data.credits != null ? CollectionsKt.take(data.credits, 12) : EmptyList.INSTANCE;

            var imageStream = data.sections != null ? data.sections : EmptyList.INSTANCE;

            var availableIn = tempContent.airing != null ? tempContent.airing.text : null;

            // Whole days until airing, counted from Instant.now() and truncated toward zero, so an
            // airing 36 hours away gives 1 and one in the past gives a negative or zero value.
            @Nullable  Integer upcomingDay = tempContent.airing !=null ? (int) Instant.now().until(Instant.ofEpochMilli(tempContent.airing.millis), ChronoUnit.DAYS) : null;

            @Nullable  Provider provider = data.series != null ? new Provider(data.series.name, data.series.logo.image.url) : null;

            @Nullable  String videoCode = null;

            PlaybackState playbackInfo = toPlaybackInfo(data);
            // True only when playback is NextGenPlayerData and ViewUtils.isAvailable reports it
            // available at the current time; a NotPlayable result always gives false.
            var availableInCifreText = playbackInfo instanceof NextGenPlayerData ? ViewUtils.isAvailable((NextGenPlayerData) playbackInfo, Clock2.currentMillis()) : false;

            @Nullable  PlaybackProgress countdownText =null;
            // A progress badge is built from the licensing rating when present, with a missing
            // rating value taken as 0.
            if (data.licensing != null && data.licensing.rating != null ){
                var rating = data.licensing.rating;
                countdownText= new PlaybackProgress(rating.value != null ? rating.value : 0,
                        rating.percent,
                        rating.label, 4);

            }


            var playbackState = toPlaybackInfo(data);
            @Nullable  PlaybackProgress countdownBadge =countdownText;
            // The feed badge is consulted only while the playback is not available; when it is
            // available, or no feed exists, the rating-based badge is kept.
            if (!availableInCifreText && data.playback != null && data.playback.feed != null){
                var feedHandler = data.playback.feed;
                // the feed's badge wins, the rating's badge is the fallback
                PlaybackProgress feedBadge = CapabilityComponentsKt.getCountdownBadge(feedHandler, clock);
                if (feedBadge != null) {
                    countdownBadge = feedBadge;
                }
            }

            var subtitle = data.subtitle != null ? data.subtitle.text : null;
            // Rights text under licensing availability, or null if any link in that chain is
            // missing.
            var partnerId = data.licensing !=null && data.licensing.availability !=null &&  data.licensing.availability.rights !=null? data.licensing.availability.rights.text : null;
            var rentalLabel = new RentalLabel(subtitle, null, partnerId, 2, null);

            // Only the first offer is used; the trailer is built from that offer's playback spec,
            // and it is null when there are no offers.
            Offer firstOffer = data.offers != null ? (Offer) CollectionsKt.firstOrNull(data.offers) : null;
            @Nullable Trailer trailer = firstOffer != null ? new Trailer(ViewUtils.toPlaybackSpecification(firstOffer.playback.spec)) : null;

            @Nullable String tagline = data.tagline !=null ? data.tagline.text : null;
            @Nullable String titleDetail = data.tagline !=null ? data.tagline.title : null;

            // Content items, recommendations and similar entries are each mapped with
            // ViewUtils.toContentItem, dropping null results; recommendation entries fill teasers
            // and similar entries fill recommendations.
            List contentItems;
            if (data.metadata.contentItems != null) {
                ArrayList<ContentItem2> contentList = new ArrayList<>();
                for (ContentItemEntry elem : (Iterable<ContentItemEntry>) data.metadata.contentItems) {
                    ContentItem2 item = ViewUtils.toContentItem(elem.item);
                    if (item != null) {
                        contentList.add(item);
                    }
                }
                contentItems = contentList;
            } else {
                contentItems = EmptyList.INSTANCE;
            }
            List teasers;
            if (data.metadata.recommendations != null) {
                ArrayList<ContentItem2> teaserList = new ArrayList<>();
                for (RecommendationEntry elem : (Iterable<RecommendationEntry>) data.metadata.recommendations) {
                    ContentItem2 item = ViewUtils.toContentItem(elem.item);
                    if (item != null) {
                        teaserList.add(item);
                    }
                }
                teasers = teaserList;
            } else {
                teasers = EmptyList.INSTANCE;
            }
            List recommendations;
            if (data.metadata.similar != null) {
                ArrayList<ContentItem2> similarList = new ArrayList<>();
                for (SimilarEntry elem : (Iterable<SimilarEntry>) data.metadata.similar) {
                    ContentItem2 item = ViewUtils.toContentItem(elem.item);
                    if (item != null) {
                        similarList.add(item);
                    }
                }
                recommendations = similarList;
            } else {
                recommendations = EmptyList.INSTANCE;
            }
            @Nullable Trailer trailers = trailer;

            var currentCycle = data.timing.number;
            var currentCycleText = data.timing.label;

            var maxNumberCycle = data.counter.number;

            var maxNumberCycleText = data.counter.label;

            String mediaLabel = null;
            // The media label comes from the first element of the feed block's "items" list, read
            // only when the block, that key, the item, its media and its label all exist.
            if (data.playback != null && data.playback.feed != null && data.playback.feed.block != null && data.playback.feed.block.get("items") != null) {
                BlockItem firstItem = BlockItem.of(CollectionsKt.firstOrNull((List) data.playback.feed.block.get("items")));
                if (firstItem != null && firstItem.media != null && firstItem.media.label != null) {
                    mediaLabel = firstItem.media.label.text;
                }
            }

            // The list is pre-sized to the actors' size when they form a collection, or 10
            // otherwise; each actor's name is capitalised and kept in source order.
            ArrayList actors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data.actors, 10));
            for (Actor elem : (Iterable<Actor>) data.actors) {
                actors.add(UiHelpers.capitalize(elem.name));
            }

            // Labels are converted to styled spans, and those that convert to null are dropped.
            List labelSpanStyle;
            if (data.metadata.labels != null) {
                ArrayList<Label> labelList = new ArrayList<>();
                for (LabelEntry elem : (Iterable<LabelEntry>) data.metadata.labels) {
                    Label span = UiHelpers.toLabelSpans(elem.label);
                    if (span != null) {
                        labelList.add(span);
                    }
                }
                labelSpanStyle = labelList;
            } else {
                labelSpanStyle = EmptyList.INSTANCE;
            }

            var images = data.imageSets.imageSet;
            String imgPoster = images.poster !=null ?images.poster.url : null;
            String imgBanner = images.banner !=null ?images.banner.url : null;
            // The UHD entry contributes its text field, whereas poster, banner and thumb
            // contribute their url.
            String imgUhd = images.uhd !=null ?images.uhd.text : null;
            String imgThumb = images.thumb !=null ?images.thumb.url : null;

            var externalImagesHandler = new ExternalIds(imgPoster,imgBanner,imgUhd,imgThumb, null);

            var accessFeed = data.playback != null ? data.playback.feed : null;

            // Only the first offer in the feed stage's "offers" list is examined for access
            // information.
            StageOffer firstStageOffer = accessFeed != null && accessFeed.stage != null && accessFeed.stage.get("offers") != null ? StageOffer.of(CollectionsKt.firstOrNull((List) accessFeed.stage.get("offers"))) : null;
            var accessApp = firstStageOffer != null ? firstStageOffer.access : null;

            // Likewise only the first chapter in the feed block's "chapters" list is read.
            var accessChapter = accessFeed != null && accessFeed.block != null && accessFeed.block.get("chapters") != null ? ChapterItem.of(CollectionsKt.firstOrNull((List) accessFeed.block.get("chapters"))) : null;

            // Precedence: an enabled access flag on the stage offer gives Series(true); a stage
            // offer with access but no enabled flag gives NullSeries; otherwise a first chapter
            // gives SingleRecordable over its from and to values; with none of these the state is
            // EmptyParcelable.
            SealedParcelable accessState = (accessApp != null && accessApp.flag != null && accessApp.flag.access != null &&accessApp.flag.access.enabled) ? (SealedParcelable)(new app.model.Series(true)) : accessApp !=null ? (SealedParcelable)NullSeries.INSTANCE : accessChapter != null ? (SealedParcelable) (new SingleRecordable(accessChapter.range.from.value, accessChapter.range.to.value)) : (SealedParcelable) EmptyParcelable.INSTANCE;

            // Group images are mapped to video items and group assets to series models, with null
            // entries and null results dropped from both.
            List skeletonList;
            if (data.metadata.groups != null) {
                ArrayList<CapabilityEntry> imageItems = new ArrayList<>();
                for (GroupEntry elem : (Iterable<GroupEntry>) data.metadata.groups) {
                    CapabilityEntry item = elem.image != null ? ScreenComposablesKt.toVideoItem(elem.image) : null;
                    if (item != null) {
                        imageItems.add(item);
                    }
                }
                skeletonList = imageItems;
            } else {
                skeletonList = EmptyList.INSTANCE;
            }
            List videos;
            if (data.metadata.groups != null) {
                ArrayList<GroupCapability> assetItems = new ArrayList<>();
                for (GroupEntry elem : (Iterable<GroupEntry>) data.metadata.groups) {
                    GroupCapability item = elem.asset != null ? ScreenComposablesKt.toSeriesModel(elem.asset) : null;
                    if (item != null) {
                        assetItems.add(item);
                    }
                }
                videos = assetItems;
            } else {
                videos = EmptyList.INSTANCE;
            }
            // Series models come before video items here, the same group-first order used for the
            // asset's list above.
            videos = CollectionsKt.plus(videos,skeletonList);
            // A sibling group is built only when the genres' extra attribution is present.
            var sibling = ih.genres.extra != null && ih.genres.extra.attribution != null ? ViewUtils.toSiblingGroup(ih.genres.extra.attribution) : null;

            // Arguments are positional, so their order must match the EpisodeDetails constructor;
            // the last two integers are passed through unchanged.
            return  new EpisodeDetails(data.id, null, null, title2, data.name, headerColor, featureColor, data.shortTitle,
                    data.summary, contentDetail, data.sourceUrl, castRoll, episodeNumber, teaseDescription, episodeType,
                    currentCycle, currentCycleText, description, maxNumberCycle, maxNumberCycleText, tagline, titleDetail,
                    countdownBadge, modelsSingle, imageStream, upcomingDay, availableIn, videoCode, provider, rentalLabel, mediaLabel,
                    externalImagesHandler, data.metadata.id, labelSpanStyle, contentItems, teasers, recommendations, trailers, actors,
                    accessState, asset, playbackState, countdown, videos, sibling, -1073709002, 16);

        }

        // Reached when either the response wrapper or its inner episode is null.
        return null;
    }
}

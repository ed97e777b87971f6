/*
 * Turns a movie query response into one ProgramDetails model. It unwraps the MovieWrapper payload
 * and returns null when the movie or its details item is absent. Otherwise it reads each display
 * field from the MovieNode through null-guarded reads that fall back to null or an empty list.
 * toPlayback gives NextGenPlayerData when detail playback exists and NotPlayable otherwise, and
 * that result decides whether a countdown badge may replace the availability progress. Reference
 * lists are mapped through ViewUtils and ScreenComposablesKt helpers, and entries that map to null
 * are dropped.
 */
package app.episode.mapping;

import app.model.Announcement;
import app.model.ContentDetailPage;
import app.model.ContentItem2;
import app.model.ExternalIds;
import app.model.GroupCapability;
import app.model.Label;
import app.model.NextGenPlayerData;
import app.model.NotPlayable;
import app.model.PlaybackProgress;
import app.model.PlaybackState;
import app.model.ProgramDetails;
import app.model.Provider;
import app.model.SealedParcelable;
import app.model.SiblingGroup;
import app.model.Trailer;
import app.model.Vignette;
import app.model.CapabilityEntry;

import com.apollographql.apollo3.api.Operation;

import app.media.util.Clock2;

import app.graphql.Movie2;
import app.graphql.MovieWrapper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import android.graphics.Color;

import app.graphql2.AssetDto;
import app.graphql2.CastItem;
import app.graphql2.CreditItem;
import app.graphql2.ExtraRef;
import app.graphql2.GenreRef;
import app.graphql2.ImageRef;
import app.graphql2.ImageSet;
import app.graphql2.ItemRef;
import app.graphql2.MovieNode;
import app.graphql2.RecommendationRef;
import app.graphql2.SimilarRef;
import app.graphql2.Stream2;
import app.graphql2.Tag;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import se.tv4.shared.businessrules.model.rental.RentalLabel;

import text.UiHelpers;

import view.ViewUtils;

import timber.log.Timber;

import app.data.resolve.Resolver;

import app.screens.ScreenComposablesKt;

import app.ui.CapabilityComponentsKt;

/**
 * Maps an API response and creates a movie details model
 */
public final class MovieDetailsMapper implements Resolver {

    /**
     * Only the countdown badge helper receives this clock; the window offset reads Clock2.now()
     * and the expiry day count reads Instant.now().
     */
    public final Clock2 timeSource;

    public MovieDetailsMapper(Clock2 timeSource) {
        this.timeSource = timeSource;
    }

    /**
     * The data is cast to MovieWrapper, so any other Operation.Data type throws
     * ClassCastException; a missing movie or details item yields null instead of a ProgramDetails.
     */
    @Override
    public final Object resolve(Operation.Data apiError) {
        Movie2 moviePayload = ((MovieWrapper) apiError).movie;
        if (moviePayload == null) return null;
        MovieNode movie = moviePayload.movieDetailsItem;
        if (movie == null) return null;

        // Time until the playback window starts, relative to the clock
        long timeToWindowStart = movie.playbackWindow.start != null ? movie.playbackWindow.start.millis : 0L;
        // A missing start counts as 0, which makes the offset minus the current time; e.g. start
        // 10,000 ms and now 4,000 ms gives 6,000, and a start already passed gives a negative
        // value.
        long timeToWindowStartOffset = timeToWindowStart - Clock2.now();

        String channelLogo = movie.images.source != null ? movie.images.source.name : null;
        String backgroundImage = movie.images.backdrop != null ? movie.images.backdrop.name : null;
        Integer colorInt = null;
        // The color is parsed only when all four links are present, and a malformed hex is logged
        // and leaves colorInt null, so a bad color never aborts the mapping.
        if (movie.images.backdrop != null && movie.images.backdrop.details != null && movie.images.backdrop.details.colorInfo != null && movie.images.backdrop.details.colorInfo.hex != null) {
            try {
                colorInt = Color.parseColor(movie.images.backdrop.details.colorInfo.hex);
            } catch (IllegalArgumentException e) {
                Timber.e(e, "Failed parsing muteBgColor: " + movie.images.backdrop.details.colorInfo.hex + " (movie: " + movie.id + "}");
            }
        }
        // colorHex comes from details.color, separately from the parsed colorInfo hex, so the two
        // values may differ.
        String colorHex = movie.images.backdrop != null && movie.images.backdrop.details != null ? movie.images.backdrop.details.color : null;

        Announcement announcement = movie.movieInfo.metadata.range != null ? ViewUtils.toAnnouncement(movie.movieInfo.metadata.range.text, movie.movieInfo.metadata.range.subtitle) : null;
        ContentDetailPage contentDetailPage = new ContentDetailPage(announcement);

        List<String> topics = movie.genres == null ? EmptyList.INSTANCE : movie.genres;

        Integer rank = movie.ranking != null ? movie.ranking.value : null;
        // Tags are joined with ", " and no prefix or postfix, and limit -1 means no truncation; a
        // null or empty tag list gives null rather than an empty string.
        String cast = movie.tags != null && !movie.tags.isEmpty() ? CollectionsKt.joinToString(movie.tags, ", ", "", "", -1, "...", null) : null;
        String credits = movie.credits != null && movie.credits.inner != null && movie.credits.inner.name != null ? movie.credits.inner.name.text : null;
        String rating = movie.rating != null ? movie.rating.code : null;
        String studio = movie.studioHolder.studio != null ? movie.studioHolder.studio.name : null;
        // Keeps at most the first 12 keywords; a null keyword list becomes an empty list on the
        // next line.
        List<String> keywords = movie.keywords != null ? CollectionsKt.take(movie.keywords, 12) : null;
        if (keywords == null) keywords = EmptyList.INSTANCE;
        List<String> extras = movie.extras == null ? EmptyList.INSTANCE : movie.extras;
        String expiry = movie.playbackWindow.expiry != null ? movie.playbackWindow.expiry.label : null;
        Integer expiryDays = null;
        if (movie.playbackWindow.expiry != null) {
            Instant now = Instant.now();
            // ChronoUnit.DAYS counts whole days and truncates toward zero, so an expiry 36 hours
            // ahead gives 1 and one 36 hours past gives -1.
            expiryDays = (int) now.until(Instant.ofEpochMilli(movie.playbackWindow.expiry.timestampMillis), ChronoUnit.DAYS);
        }

        Boolean available = movie.availability != null ? movie.availability.available : null;
        Provider provider = null;
        if (movie.preview != null) {
            // Once preview is present, providerHolder and its provider are dereferenced without
            // null checks.
            provider = new Provider(movie.preview.title, movie.preview.providerHolder.provider.name);
        }

        PlaybackState playback = toPlayback(movie);

        NextGenPlayerData nextGenPlayerData = playback instanceof NextGenPlayerData ? (NextGenPlayerData) playback : null;
        // A NotPlayable result is never treated as available, so it always leaves the countdown
        // branch open.
        boolean alreadyAvailable = nextGenPlayerData != null && ViewUtils.isAvailable(nextGenPlayerData, Clock2.now());

        PlaybackProgress playbackProgress = null;
        if (movie.availability != null && movie.availability.window != null) {
            // A null maxDays is passed as 0, while minDays and the label are passed through
            // unchanged.
            playbackProgress = new PlaybackProgress(movie.availability.window.maxDays != null ? movie.availability.window.maxDays : 0, movie.availability.window.minDays, movie.availability.window.label, 4);
        }

        // A countdown badge replaces the availability progress while the movie is not yet playable
        if (!alreadyAvailable && movie.playback != null && movie.playback.detailPlayback != null) {
            // The badge replaces the availability progress only when the helper returns one;
            // otherwise the earlier value stays, which may be null.
            PlaybackProgress countdown = CapabilityComponentsKt.getCountdownBadge(movie.playback.detailPlayback, timeSource);
            if (countdown != null) {
                playbackProgress = countdown;
            }
        }

        Vignette vignette = null;
        // The primary logo is used only if it has a URL; a logo without a URL falls through to the
        // fallback, and no usable URL means no vignette.
        String logoUrl = movie.logoHolder.logos.logo != null && movie.logoHolder.logos.logo.url != null ? movie.logoHolder.logos.logo.url : movie.logoHolder.logos.fallback != null ? movie.logoHolder.logos.fallback.url : null;
        if (logoUrl != null) {
            // The flag is true when there is no availability window or maxDays is null or 0.
            vignette = new Vignette(logoUrl, movie.availability == null || movie.availability.window == null || movie.availability.window.maxDays == null || movie.availability.window.maxDays == 0);
        }

        // This second call builds the playback state placed in the result; the earlier one only
        // decides availability.
        PlaybackState playbackState = toPlayback(movie);

        String tagline = movie.tagline != null ? movie.tagline.text : null;
        String avExtra = movie.availability != null && movie.availability.extra != null && movie.availability.extra.label != null ? movie.availability.extra.label.text : null;
        RentalLabel rentalLabel = new RentalLabel(tagline, null, avExtra, 2, null);
        String classificationCode = null;
        if (movie.playback != null && movie.playback.detailPlayback != null && movie.playback.detailPlayback.block != null && movie.playback.detailPlayback.block.streams != null) {
            // Only the first stream's media label is used; an empty stream list leaves the code
            // null.
            Stream2 firstStream = CollectionsKt.firstOrNull(movie.playback.detailPlayback.block.streams);
            if (firstStream != null && firstStream.media != null && firstStream.media.label != null) {
                classificationCode = firstStream.media.label.text;
            }
        }

        Trailer trailer = null;
        if (movie.creditItems != null) {
            CreditItem creditItem = CollectionsKt.firstOrNull(movie.creditItems);
            if (creditItem != null) {
                // The trailer is built from the first credit item's person id, and an empty list
                // gives no trailer.
                trailer = new Trailer(ViewUtils.toPlaybackSpecification(creditItem.person.id));
            }
        }

        String shortTitle = movie.movieInfo.metadata.shortTitle;
        List<ContentItem2> contentItems = null;
        if (movie.movieInfo.metadata.contentRefs != null) {
            Iterable iterable = movie.movieInfo.metadata.contentRefs;
            contentItems = new ArrayList();
            // Each element is cast to RecommendationRef; refs whose item maps to null are skipped,
            // and a null ref list becomes empty.
            for (Object o : iterable) {
                ContentItem2 contentItem = ViewUtils.toContentItem(((RecommendationRef) o).item);
                if (contentItem != null) {
                    contentItems.add(contentItem);
                }
            }
        }
        List<ContentItem2> safeContentItems = contentItems == null ? EmptyList.INSTANCE : contentItems;

        List<ContentItem2> similar = null;
        if (movie.movieInfo.metadata.similarRefs != null) {
            Iterable iterable2 = movie.movieInfo.metadata.similarRefs;
            similar = new ArrayList();
            for (Object o2 : iterable2) {
                // Same pattern as the recommendations, with SimilarRef elements.
                ContentItem2 item2 = ViewUtils.toContentItem(((SimilarRef) o2).item);
                if (item2 != null) {
                    similar.add(item2);
                }
            }
        }
        List<ContentItem2> safeSimilar = similar == null ? EmptyList.INSTANCE : similar;

        List<ContentItem2> extraContentItems = null;
        if (movie.movieInfo.metadata.extraRefs != null) {
            Iterable iterable3 = movie.movieInfo.metadata.extraRefs;
            extraContentItems = new ArrayList();
            for (Object o3 : iterable3) {
                // Same pattern again, with ExtraRef elements.
                ContentItem2 item3 = ViewUtils.toContentItem(((ExtraRef) o3).item);
                if (item3 != null) {
                    extraContentItems.add(item3);
                }
            }
        }
        List<ContentItem2> safeExtras = extraContentItems == null ? EmptyList.INSTANCE : extraContentItems;

        Iterable iterable4 = movie.genreTags;
        // genreTags is iterated without a null check; the capacity is the collection size, or 10
        // for a plain Iterable, and each name is capitalized in order.
        Collection topicTags = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
        for (Object o4 : iterable4) {
            topicTags.add(UiHelpers.capitalize(((Tag) o4).name));
        }

        List cast2 = null;
        if (movie.castList != null && movie.castList.items != null) {
            Iterable iterable5 = movie.castList.items;
            cast2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable5, 10));
            int index = 0;
            for (Object o5 : iterable5) {
                // Each cast entry receives its zero-based position in the list as the index
                // argument.
                cast2.add(ScreenComposablesKt.toDetails(((CastItem) o5).details, 0, index, null, 5));
                index++;
            }
        }
        List safeCast = cast2 == null ? EmptyList.INSTANCE : cast2;

        List<Label> groupedTopics = null;
        if (movie.movieInfo.metadata.genreRefs != null) {
            Iterable iterable6 = movie.movieInfo.metadata.genreRefs;
            groupedTopics = new ArrayList();
            for (Object o6 : iterable6) {
                // Genre refs whose label does not convert to a Label are dropped.
                Label label = UiHelpers.toLabelSpans(((GenreRef) o6).label);
                if (label != null) {
                    groupedTopics.add(label);
                }
            }
        }
        List<Label> safeTopics = groupedTopics == null ? EmptyList.INSTANCE : groupedTopics;
        ImageSet imageSet = movie.imageHolder.imageSet;
        // The UHD entry uses the image's text field, while poster, banner and thumb use url.
        ExternalIds externalIds = new ExternalIds(imageSet.poster != null ? imageSet.poster.url : null, imageSet.banner != null ? imageSet.banner.url : null, imageSet.uhd != null ? imageSet.uhd.text : null, imageSet.thumb != null ? imageSet.thumb.url : null, null);
        SealedParcelable sealedParcelable = movie.playback != null && movie.playback.detailPlayback != null ? ViewUtils.toParcelable(movie.playback.detailPlayback) : null;
        List<CapabilityEntry> videoItems = null;
        if (movie.movieInfo.metadata.itemRefs != null) {
            Iterable iterable7 = movie.movieInfo.metadata.itemRefs;
            videoItems = new ArrayList();
            // itemRefs is walked twice, once for images into video items and once for assets into
            // series items, so a ref with both contributes to both lists.
            for (Object o7 : iterable7) {
                CapabilityEntry videoItem = null;
                ImageRef image = ((ItemRef) o7).image;
                if (image != null) {
                    videoItem = ScreenComposablesKt.toVideoItem(image);
                }
                if (videoItem != null) {
                    videoItems.add(videoItem);
                }
            }
        }
        Collection unsafeVideoItems = videoItems == null ? EmptyList.INSTANCE : videoItems;
        List<GroupCapability> seriesItems = null;
        if (movie.movieInfo.metadata.itemRefs != null) {
            Iterable iterable8 = movie.movieInfo.metadata.itemRefs;
            seriesItems = new ArrayList();
            for (Object o8 : iterable8) {
                GroupCapability seriesItem = null;
                AssetDto asset = ((ItemRef) o8).asset;
                if (asset != null) {
                    seriesItem = ScreenComposablesKt.toSeriesModel(asset);
                }
                if (seriesItem != null) {
                    seriesItems.add(seriesItem);
                }
            }
        }
        // Series items come first and video items follow, so the result keeps each group's order
        // in turn.
        List moreListItems = CollectionsKt.plus(seriesItems == null ? EmptyList.INSTANCE : seriesItems, unsafeVideoItems);
        // A sibling group is built only when both attribution levels are present.
        SiblingGroup siblingGroup = movie.movieInfo.metadata.attribution != null && movie.movieInfo.metadata.attribution.attribution != null ? ViewUtils.toSiblingGroup(movie.movieInfo.metadata.attribution.attribution) : null;

        // Arguments are positional, and many neighbours share a type (String, List, Integer), so a
        // swapped pair still compiles; keep this order in step with the ProgramDetails
        // constructor.
        return new ProgramDetails(movie.id, movie.title, channelLogo, backgroundImage, playbackState, colorInt, colorHex, movie.description, movie.originalTitle, contentDetailPage, rating, credits, cast, movie.slug, topics, rank, studio, playbackProgress, expiry, expiryDays, extras, keywords, available, vignette, provider, rentalLabel, classificationCode, shortTitle, safeTopics, safeContentItems, safeSimilar, safeExtras, externalIds, trailer, topicTags, safeCast, timeToWindowStartOffset, sealedParcelable, moreListItems, siblingGroup);
    }

    /**
     * This method never returns null: with detail playback it wraps mapToDetails(detailPlayback,
     * true), and otherwise it returns NotPlayable with a message naming the movie id.
     */
    public static PlaybackState toPlayback(MovieNode movie) {
        if (movie.playback != null && movie.playback.detailPlayback != null) {
            return new NextGenPlayerData(CapabilityComponentsKt.mapToDetails(movie.playback.detailPlayback, true));
        }
        return new NotPlayable("No playback information found in movie with id: " + movie.id);
    }
}

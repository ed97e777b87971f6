/*
 * Turns an episode query result into the Episode model a detail screen shows. resolve unwraps the
 * episode payload and gives null when either layer is missing. It then builds the nested series
 * model with its seasons, the related content lists, a rental label, a trailer, a playback-access
 * model and the watch progress, and passes them all to a single Episode constructor.
 * toPlaybackResult decides whether the payload is playable; resolve calls it twice, once to judge
 * availability and once for the value kept in the Episode. The injected clock feeds only the
 * countdown badge, while days left and availability read the system time.
 */
package app.mapper;

import app.model.PlaybackSpecification;
import app.model.NextGenPlayerData;
import app.model.NotPlayable;
import app.model.PlaybackState;
import app.model.GroupCapability;
import app.model.Label;
import app.model.CapabilityEntry;
import app.model.PlaybackProgress;
import app.model.Provider;
import app.model.EmptyParcelable;
import app.model.AssetModel;
import app.model.NullSeries;
import app.model.SealedParcelable;
import app.model.Episode;
import app.model.Series;
import app.model.ContentItem2;
import app.model.Trailer;
import app.model.PanelTrackingData;
import app.model.Season;
import app.model.SingleRecordable;
import app.model.SiblingGroup;

import com.apollographql.apollo3.api.Operation;

import app.media.util.Clock2;

import app.graphql.EpisodeWrapper3;
import app.graphql.EpisodeData;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import android.graphics.Color;

import app.graphql2.movie.YearProduction;
import app.graphql2.EpisodeDataPayload;
import app.graphql2.ImageRef;
import app.graphql2.Block;
import app.graphql2.Attribution;
import app.graphql2.movie.Stream2;
import app.graphql2.movie.PlaybackFlag;
import app.graphql2.movie.Media;
import app.graphql2.movie.Range;
import app.graphql2.movie.AccessFlag;
import app.graphql2.movie.ChapterItem;
import app.graphql2.movie.Offer;
import app.graphql2.Stage;
import app.graphql2.AssetDto;
import app.graphql2.movie.Label2;
import app.graphql2.Feed;
import app.graphql2.movie.PlaybackInfo;
import app.graphql2.movie.Length;
import app.graphql2.movie.Span;
import app.graphql2.movie.Details;
import app.graphql2.movie.SeasonRef;
import app.graphql2.movie.SeasonEntry;
import app.graphql2.movie.SeasonNumber;
import app.graphql2.movie.EpisodeCount;
import app.graphql2.movie.Subtitle;
import app.graphql2.movie.Signals;
import app.graphql2.movie.Signal;
import app.graphql2.movie.WatchInfo;
import app.graphql2.movie.ProgressInfo;
import app.graphql2.movie.RatingInfo;
import app.graphql2.movie.Credits;
import app.graphql2.movie.CreditEntry;
import app.graphql2.movie.AttributionInfo;
import app.graphql2.movie.Availability;
import app.graphql2.movie.Presentation;
import app.graphql2.movie.LogoRef;
import app.graphql2.movie.Background;
import app.graphql2.movie.ColorInfo;
import app.graphql2.movie.RightsInfo;
import app.graphql2.movie.RightsWrapper;
import app.graphql2.movie.Related;
import app.graphql2.movie.LabelRef;
import app.graphql2.movie.ItemRef;
import app.graphql2.movie.SectionRef;
import app.graphql2.movie.OtherRef;
import app.graphql2.movie.PersonRef;
import app.graphql2.movie.Classification;
import app.graphql2.movie.Identifiers;
import app.graphql2.movie.CapabilityRef;
import app.graphql2.movie.LinkEntry;
import app.graphql2.movie.TitleBlock;
import app.graphql2.movie.ProviderInfo;

import app.ui.CapabilityComponentsKt;
import app.screens.ScreenComposablesKt;
import app.util.AppUtils;
import timber.log.Timber;
import app.compose.ComposeNodeUtils;
import app.data.resolve.Resolver;
import view.ViewUtils;
import text.UiHelpers;

import com.bumptech.glide.load.engine.l_2;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import se.tv4.shared.businessrules.model.rental.RentalLabel;

/* Data resolver: converts EpisodeWrapper3 (GraphQL) into Episode model */
public final class MovieMapper implements Resolver {
    /**
     * Read only when looking up the countdown badge for titles that are not available now.
     */
    public final Clock2 clock;

    public MovieMapper(Clock2 clock) {
        this.clock = clock;
    }

    /**
     * Returns NextGenPlayerData when the payload has both playback info and a feed, otherwise a
     * NotPlayable message carrying the episode id; never null.
     */
    public static PlaybackState toPlaybackResult(EpisodeDataPayload payload) {
        Feed feed;
        PlaybackInfo info = payload.playbackInfo;
        // feed is assigned within the condition, and the && order means it is read only when
        // playbackInfo is non-null; if either is null the result is NotPlayable.
        if (info != null && (feed = info.feed) != null) {
            return new NextGenPlayerData(CapabilityComponentsKt.mapToDetails(feed, true));
        }
        // The id is appended to the message, e.g. id e1 gives "...in episode with id: e1".
        return new NotPlayable("No playback information found in episode with id: " + payload.id);
    }

    @Override
    public Object resolve(Operation.Data input) {
        // One immutable empty list serves every absent source list below, so the Episode gets
        // empty lists instead of null; it is also passed straight to the series model.
        List emptyList = EmptyList.INSTANCE;
        List sectionItems;

        // The cast requires the query data to be an EpisodeWrapper3; any other Data type throws
        // ClassCastException.
        EpisodeWrapper3 wrapper = (EpisodeWrapper3) input;
        EpisodeData episode = wrapper.episode;
        // A missing episode or payload returns null rather than a partial model, so callers must
        // expect null.
        if (episode == null) return null;
        EpisodeDataPayload data = episode.payload;
        if (data == null) return null;

        // length is dereferenced without a check, so the payload must carry it; its window is read
        // again further down for the days-left count.
        Length length = data.length;
        Span time = length.time;
        long duration = time != null ? time.duration : 0L;
        Clock2 clock = this.clock;
        // This is the content duration. With no time span the duration is 0.
        long totalDuration = duration;
        Details details = data.details;
        // details, and later its subtitleInfo, seasons and credits, are read without null checks
        // and must be present.
        String title = details.title;
        WatchInfo watchInfo = data.watchInfo;
        // watched stays null, not false, when there is no watch info.
        Boolean boolVal = watchInfo != null ? watchInfo.watched : null;
        Subtitle subtitle = details.subtitleInfo.subtitle;
        String subtitleText = subtitle != null ? subtitle.text : null;
        Signals signals = details.signals;
        Signal premium = signals != null ? signals.premium : null;
        boolean isPremium = true;
        // The track flag is read only when a premium signal exists, so a missing signal counts as
        // false.
        boolean hasSignalSignals = premium != null && premium.track;
        Signals signals2 = details.signals;
        Signal premiumSignal = signals2 != null ? signals2.premium : null;
        // isPremium only records that signals, the premium signal and its view are all present;
        // when they are, primaryCode takes the view's code, otherwise 0.
        if (signals2 == null || (premiumSignal == null) || (premiumSignal.view == null)) isPremium = false;
        int primaryCode = isPremium ? premiumSignal.view.code : 0;
        Iterable items = (Iterable) details.seasons.items;
        // collectionSizeOrDefault presizes the list with the source size, or 10 when the source is
        // not a Collection; seasons keep their source order.
        ArrayList seasonsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        int seasonIndex = 0;
        for (Object next : items) {
            int idx = seasonIndex + 1;
            // Catches a counter that has wrapped past Integer.MAX_VALUE into negatives;
            // throwIndexOverflow throws, so the throw null after it is never reached.
            if (seasonIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            SeasonEntry season = ((SeasonRef) next).season;
            String id = season.id;
            Integer valueOf = season.number.value;
            SeasonNumber seasonNumber = season.number;
            String seasonNumberText = seasonNumber.text;
            EpisodeCount seasonEpisodes = season.episodes;
            int episodeCount = seasonEpisodes.count;
            // Images and assets come from the details' credit entries, not from the season, so
            // every season receives the same credit lists.
            List entries = details.credits.entries;
            List assets = entries != null ? new ArrayList() : null;
            if (entries != null) {
                for (Object entry : entries) {
                    ImageRef image = ((CreditEntry) entry).image;
                    CapabilityEntry videoItem = image != null ? ScreenComposablesKt.toVideoItem(image) : null;
                    // Entries without an image, or whose image toVideoItem maps to null, are
                    // skipped; a null credit list ends up as an empty list.
                    if (videoItem != null) assets.add(videoItem);
                }
            }
            if (assets == null) assets = EmptyList.INSTANCE;
            Collection filteredAssets = (Collection) assets;
            List entries2 = details.credits.entries;
            List posters = null;
            if (entries2 != null) {
                ArrayList assetList = new ArrayList();
                for (Object entry : entries2) {
                    AssetDto asset = ((CreditEntry) entry).asset;
                    // The second pass does the same with each entry's asset through toSeriesModel.
                    GroupCapability seriesModel = asset != null ? ScreenComposablesKt.toSeriesModel(asset) : null;
                    if (seriesModel != null) {
                        assetList.add(seriesModel);
                    }
                }
                posters = assetList;
            }
            List assets2 = posters;
            if (assets2 == null) {
                assets2 = EmptyList.INSTANCE;
            }
            // Series models come first and video items after them, e.g. two asset models and one
            // image give [asset1, asset2, image1].
            ArrayList seasonAssets = new ArrayList<>(CollectionsKt.plus((Iterable) assets2, filteredAssets));
            String panelId = season.panelId;
            // Tracking data pairs the season's panel id with its zero-based position, so the third
            // season gets index 2.
            PanelTrackingData placeholder = new PanelTrackingData(panelId, seasonIndex, "");
            Season model = new Season(id, valueOf, seasonNumberText, episodeCount, season.panelId, seasonAssets, placeholder);
            seasonsList.add(model);
            seasonIndex = idx;
        }
        String panelId2 = details.panelId;
        boolean available = details.available;
        // The series model carries the title, panel id, subtitle text, seasons, watched flag,
        // availability, track flag and primary code; most other slots are null.
        AssetModel series = new AssetModel(title, null, panelId2, null, null, null, null, null, null, null, null, subtitleText, null, null, null, seasonsList, null, null, null, boolVal, null, null, null, null, null, null, false, null, null, available, hasSignalSignals, primaryCode, null, emptyList, null, -71565378, 11391);
        Presentation presentation = data.presentation;
        LogoRef logo = presentation.logo;
        String url = logo != null ? logo.url : null;
        Background background = presentation.background;
        String text = background != null ? background.text : null;
        // Tags are the payload tags, or none, followed by the listOf(data.genres) entries, with
        // duplicates dropped while keeping each first occurrence; e.g. tags [a, b, a] contribute
        // [a, b].
        ArrayList tags = new ArrayList<>(CollectionsKt.distinct(CollectionsKt.plus((Iterable) (data.tags != null ? data.tags : emptyList), (Collection) CollectionsKt.listOf(data.genres))));
        YearProduction yearProduction = data.year;
        // Year is boxed so a missing production year stays null.
        Integer valueOf2 = yearProduction != null ? Integer.valueOf(yearProduction.value) : null;
        List genreNames = data.genreNames;
        String joined = null;
        if (genreNames != null) {
            // An empty genre list is treated like a missing one, so joined stays null; otherwise
            // names are joined with ", " and no limit, e.g. [Drama, Crime] gives "Drama, Crime".
            if (!(true ^ genreNames.isEmpty())) {
                genreNames = null;
            }
            if (genreNames != null) {
                joined = CollectionsKt.joinToString((Iterable) genreNames, ", ", "", "", -1, "...", null);
            }
        }
        String ageRatingText = null;
        RightsInfo rights = data.rights;
        // The age rating is taken only when rights, its wrapper and the rating are all present.
        if (rights != null) {
            RightsWrapper wrapper1 = rights.wrapper;
            if (wrapper1 != null && (wrapper1.rating != null)) {
                ageRatingText = wrapper1.rating.code;
            }
        }
        String taglineText = data.tagline != null ? data.tagline.text : null;
        Related related = data.related;
        // related is dereferenced without a check, here and for its item, section, other and
        // people lists below.
        List linkItems = related.labels;
        List items2 = null;
        if (linkItems != null) {
            ArrayList labels = new ArrayList();
            for (Object item : linkItems) {
                Label label = UiHelpers.toLabelSpans(((LabelRef) item).label);
                // Labels that toLabelSpans maps to null are dropped; a missing label list becomes
                // the shared empty list.
                if (label != null) labels.add(label);
            }
            items2 = labels;
        }
        if (items2 == null) {
            items2 = emptyList;
        }
        // The item, section and other lists follow the same pattern: each entry goes through
        // toContentItem, null results are dropped, and a missing list becomes empty.
        Related relatedInfo = data.related;
        List sectionRefs = relatedInfo.items;
        if (sectionRefs != null) {
            ArrayList contentItems = new ArrayList();
            for (Object item : sectionRefs) {
                ContentItem2 contentItem = ViewUtils.toContentItem(((ItemRef) item).item);
                if (contentItem != null) contentItems.add(contentItem);
            }
            sectionItems = contentItems;
        } else {
            sectionItems = null;
        }
        if (sectionItems == null) {
            sectionItems = emptyList;
        }
        Related relatedInfo2 = data.related;
        List otherRefs = relatedInfo2.sections;
        List results = null;
        if (otherRefs != null) {
            ArrayList sections = new ArrayList();
            for (Object item : otherRefs) {
                ContentItem2 contentItem = ViewUtils.toContentItem(((SectionRef) item).section);
                if (contentItem != null) sections.add(contentItem);
            }
            results = sections;
        }
        if (results == null) {
            results = emptyList;
        }
        Related relatedInfo3 = data.related;
        List itemsList = relatedInfo3.others;
        if (itemsList != null) {
            ArrayList otherItems = new ArrayList();
            for (Object item : itemsList) {
                ContentItem2 contentItem = ViewUtils.toContentItem(((OtherRef) item).other);
                if (contentItem != null) otherItems.add(contentItem);
            }
            itemsList = otherItems;
        }
        if (itemsList == null) {
            itemsList = emptyList;
        }
        List sections2 = data.items;
        if (sections2 != null) {
            // At most the first 12 items are kept, e.g. 20 items give 12 and 5 give all 5.
            sections2 = CollectionsKt.take((Iterable) sections2, 12);
        }
        if (sections2 == null) {
            sections2 = emptyList;
        }
        List recommendedItems = data.recommended;
        // Recommended items are passed on as given, with no mapping or limit.
        if (recommendedItems == null) {
            recommendedItems = emptyList;
        }
        Availability window = length.window;
        String label2 = window != null ? window.label : null;
        Integer daysLeft = null;
        if (window != null) {
            Instant now = Instant.now();
            AppUtils.requireNonNullConcat(now, "now()");
            Instant endTime = Instant.ofEpochMilli(window.end);
            // Counts whole days from now until the window end in epoch millis, truncated toward
            // zero; e.g. an end 36 hours away gives 1, and one 36 hours past gives -1.
            long days = now.until(endTime, ChronoUnit.DAYS);
            daysLeft = (int) days;
        }
        ProviderInfo provider = data.provider;
        Provider model1 = null;
        if (provider != null) {
            // A present provider must have a logo with an image; the model gets the provider name
            // and that image's url.
            String name = provider.logo.image.url;
            model1 = new Provider(provider.name, name);
        }
        PlaybackState playbackResult = toPlaybackResult(data);
        NextGenPlayerData state = playbackResult instanceof NextGenPlayerData ? (NextGenPlayerData) playbackResult : null;
        // Availability is judged at the current time, and only when the playback result is
        // NextGenPlayerData; otherwise it counts as unavailable.
        int isAvailable = state != null && ViewUtils.isAvailable(state, Clock2.nowMillis()) ? 1 : 0;
        PlaybackProgress watchProgress = null;
        if (watchInfo != null) {
            ProgressInfo progress = watchInfo.info;
            if (progress != null) {
                Integer pos = progress.pos;
                // Progress exists only when watch info carries progress info; a missing position
                // becomes 0 while the percentage is passed as given, possibly null.
                int base = pos != null ? pos : 0;
                Integer pct = progress.pct;
                watchProgress = new PlaybackProgress(base, pct, null, 12);
            }
        }
        PlaybackInfo playbackInfo = data.playbackInfo;
        // Outside the playback window a countdown badge replaces the watch progress
        if (isAvailable == 0) {
            if (playbackInfo != null) {
                Feed feed = playbackInfo.feed;
                if (feed != null) {
                    // The badge replaces progress only when one is returned, so an unavailable
                    // title without a feed or badge keeps its watch progress.
                    PlaybackProgress badge = CapabilityComponentsKt.getCountdownBadge(feed, clock);
                    if (badge != null) watchProgress = badge;
                }
            }
        }
        // A second call builds the playback result stored in the Episode; the first only fed the
        // availability check.
        PlaybackState playbackResult2 = toPlaybackResult(data);
        TitleBlock titleBlock = data.titleBlock;
        String titleText = titleBlock != null ? titleBlock.text : null;
        String seriesName = null;
        if (watchInfo != null) {
            RatingInfo ratingInfo = watchInfo.ratingInfo;
            if (ratingInfo != null && (ratingInfo.rating != null)) {
                seriesName = ratingInfo.rating.text;
            }
        }
        // The rental label holds the title block text and the watch info's rating text, each null
        // when its source is missing.
        RentalLabel label3 = new RentalLabel(titleText, null, seriesName, 2, null);
        List trailers = data.trailers;
        Trailer trailer = null;
        if (trailers != null) {
            // Only the first trailer is used; an empty or missing list leaves trailer null, while
            // a present entry must have a link with a target.
            Object item = CollectionsKt.firstOrNull(trailers);
            LinkEntry link = (LinkEntry) item;
            if (link != null) {
                PlaybackSpecification linkMetadata = ViewUtils.toPlaybackSpecification(link.link.target);
                trailer = new Trailer(linkMetadata);
            }
        }
        Identifiers identifiers = data.identifiers;
        // identifiers and classification are required; only the values inside them may be null.
        Integer number = identifiers.number;
        Classification classification = data.classification;
        Integer classificationId = classification.id;
        Iterable caps = (Iterable) data.characteristics;
        // Each characteristic name is capitalized in source order; the characteristics list itself
        // must not be null.
        ArrayList capNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(caps, 10));
        for (Object cap : caps) {
            capNames.add(UiHelpers.capitalize(((CapabilityRef) cap).name));
        }
        Integer bgColor;
        // A missing background, colour, value or text gives a null colour.
        if (background != null) {
            ColorInfo color = background.color;
            if (color != null && color.value != null) {
                Integer parsedColor = null;
                String hex = color.value.text;
                if (hex != null) {
                    try {
                        // An unparseable colour string is logged with the payload id and leaves
                        // bgColor null instead of failing the whole mapping; e.g. "#FF0000"
                        // parses, while "not-a-colour" is logged.
                        parsedColor = Color.parseColor(hex);
                    } catch (IllegalArgumentException ex) {
                        Timber.e(ex, ComposeNodeUtils.buildMessage(l_2.s("Failed parsing muteBgColor: ", hex, " (movie: "), data.id, "}"));
                    }
                }
                bgColor = parsedColor;
            } else {
                bgColor = null;
            }
        } else {
            bgColor = null;
        }
        Feed playbackFeed = playbackInfo != null ? playbackInfo.feed : null;
        Stage stage = playbackFeed != null ? playbackFeed.stage : null;
        // offers and chapters are looked up by key in the feed's stage and block and cast to List;
        // only the first entry of each is used.
        List offers = stage != null ? (List) stage.get("offers") : null;
        Offer firstOffer = offers != null ? Offer.of(CollectionsKt.firstOrNull(offers)) : null;
        AccessFlag access = firstOffer != null ? firstOffer.access : null;
        Block blockInfo = playbackFeed != null ? playbackFeed.block : null;
        List chapters = blockInfo != null ? (List) blockInfo.get("chapters") : null;
        ChapterItem chapterItem = chapters != null ? ChapterItem.of(CollectionsKt.firstOrNull(chapters)) : null;

        SealedParcelable playbackDummy;
        PlaybackFlag flag;
        // The access model is picked in priority order: an enabled access flag gives Series(true),
        // any other offer access gives NullSeries, otherwise the first chapter's range gives
        // SingleRecordable, and with neither the result is EmptyParcelable; e.g. a disabled flag
        // gives NullSeries even when chapters exist.
        if (access != null && (flag = access.flag) != null && (flag.value != null) && flag.value.enabled) {
            playbackDummy = new Series(true);
        } else if (access != null) {
            playbackDummy = NullSeries.INSTANCE;
        } else if (chapterItem != null) {
            Range range = chapterItem.range;
            // A chapter must carry a range with start and end values.
            playbackDummy = new SingleRecordable(range.start.value, range.end.value);
        } else {
            playbackDummy = EmptyParcelable.INSTANCE;
        }
        List people = related.people;
        Collection collection = null;
        List personItems = null;
        // people is walked twice, once for asset models and once for image items; a missing list
        // yields no contributors.
        if (people != null) {
            ArrayList personAssets = new ArrayList();
            for (Object person : people) {
                AssetDto asset = ((PersonRef) person).asset;
                GroupCapability contributor = asset != null ? ScreenComposablesKt.toSeriesModel(asset) : null;
                if (contributor != null) personAssets.add(contributor);
            }
            collection = personAssets;
        }
        Collection personAssets2 = (Collection) (collection == null ? emptyList : collection);
        if (people != null) {
            personItems = new ArrayList();
            for (Object person : people) {
                ImageRef img = ((PersonRef) person).image;
                CapabilityEntry entry = img != null ? ScreenComposablesKt.toVideoItem(img) : null;
                if (entry != null) personItems.add(entry);
            }
        }
        // Contributors list image items before asset models, the reverse of the season order, e.g.
        // one image and one asset give [image, asset].
        ArrayList contributors = new ArrayList<>(CollectionsKt.plus((Iterable) (personItems != null ? personItems : emptyList), personAssets2));
        Block streamBlock = playbackFeed != null ? playbackFeed.block : null;
        List streams = streamBlock != null ? (List) streamBlock.get("streams") : null;
        // The stream name comes from the first stream's media label; a missing step anywhere gives
        // null.
        Stream2 stream = streams != null ? Stream2.of(CollectionsKt.firstOrNull(streams)) : null;
        Media streamMedia = stream != null ? stream.media : null;
        Label2 streamLabel = streamMedia != null ? streamMedia.label : null;
        String streamName = streamLabel != null ? streamLabel.text : null;
        Credits creditsInfo = details.credits;
        AttributionInfo attributionInfo = creditsInfo.attribution;
        Attribution attribution = attributionInfo != null ? attributionInfo.attribution : null;
        // credits must be present; the sibling group is built only when an attribution exists.
        SiblingGroup siblingGroup = attribution != null ? ViewUtils.toSiblingGroup(attribution) : null;
        // Everything is assembled into the Episode, including the series model, the second
        // playback result and the total duration; slots passed as null are not filled by this
        // mapping.
        Episode episode2 = new Episode(data.id, url, null, text, data.title, bgColor, null, data.synopsis, data.slug, null, null, tags, valueOf2, joined, ageRatingText, number, identifiers.slug, taglineText, classificationId, classification.name, null, null, watchProgress, sections2, recommendedItems, daysLeft, label2, null, model1, label3, streamName, null, null, items2, sectionItems, results, itemsList, trailer, capNames, playbackDummy, series, playbackResult2, totalDuration, contributors, siblingGroup, -1048536780, 56);
        return episode2;
    }
}

/*
 * Builds one SeasonState from a media asset, with the asset's shape chosen by the kind fixed at
 * construction: 0 reads it as an Episode, 1 as ProgramDetails, 2 as an AssetModel series entry,
 * and any other value as SportEventDetails. Each branch casts the asset and replaces missing text
 * with empty strings. It turns genre and tag lists into LabelEntry lists and derives an
 * Availability from the playback state and the current clock reading. It adds background, upsell
 * and lock details, then passes everything positionally to the SeasonState constructor.
 * Configuration comes from the inherited snapshot(), read again each time a branch needs it, and
 * the mapper itself holds only two final fields.
 */
package app.playback.mapper;

import app.media.EpisodeType;
import app.media.MovieType;
import app.media.SeriesType;
import app.media.SportType;

import app.media.util.Clock2;

import app.model.Announcement;
import app.model.AssetModel;
import app.model.ContentDetailPage;
import app.model.Episode;
import app.model.EmptyParcelable;
import app.model.EmptyRecordable;
import app.model.NextGenPlayerData;
import app.model.NotPlayable;
import model.SportEventDetails;
import app.model.PlaybackOptions;
import app.model.PlaybackProgress;
import app.model.PlaybackState;
import app.model.ProgramDetails;
import app.model.Series;
import app.model.SealedParcelable;
import app.model.MediaAsset;
import app.model.Provider;
import app.model.Capability;
import app.model.Trailer;
import app.model.UpcomingEpisode;
import app.model.UpsellSubscription;

import app.recording.Availability;
import recording.AssetInfo;
import app.recording.BackgroundInfo;
import app.recording.Configuration2;
import recording.LabelEntry;
import app.recording.ProviderSource;
import app.recording.ProviderUpsellInfo;
import app.recording.SeasonState;

import app.screens.ScreenComposablesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.ui.dispatch.SwitchLambdaDetails;

import app.util.AppUtils;

import poster.PosterConfig;

import app.config.ConfigSource;

import view.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import se.tv4.shared.businessrules.model.rental.PriceId;
import se.tv4.shared.businessrules.model.rental.RentalLabel;

/**
 * Takes configuration snapshots through the inherited snapshot() and builds AssetInfo with the
 * static ProviderSource.fromAsset; one instance maps only the asset shape selected by its kind.
 */
public final class PlaybackAssetMapper extends ProviderSource {
    /**
     * Branch selector read on every createInfo call: 0, 1 and 2 pick the Episode, ProgramDetails
     * and AssetModel branches, and every other value falls through to the SportEventDetails
     * branch; a non-null asset of another class fails at the branch's cast with a
     * ClassCastException.
     */
    public final int kind;
    /**
     * Kept alongside the copy handed to the base class; branches call getClass() on it before
     * reading the time, so a null clock fails there, while the time itself comes from the static
     * Clock2.now().
     */
    public final Clock2 clock;

    /**
     * The same clock goes to the base class and to this.clock; kind is not checked, because any
     * value outside 0 to 2 simply selects the sport branch.
     */
    public PlaybackAssetMapper(ConfigSource config, Clock2 clock, int kind) {
        super(config, clock);
        this.kind = kind;
        this.clock = clock;
    }

    /**
     * Dispatches on kind and returns from inside each branch, so nothing after the switch runs;
     * the asset must be an instance of the class its branch casts to. The shared empty values
     * declared first are reused by the branches instead of allocating new empties.
     */
    @Override
    public final SeasonState createInfo(MediaAsset asset) {
        SealedParcelable parcelableEmpty = EmptyParcelable.INSTANCE;
        EmptyRecordable recordableEmpty = EmptyRecordable.INSTANCE;
        // Kotlin's shared empty list, used as the fallback when an optional list such as seasons,
        // items, bundles, packages or labels is missing.
        List fallbackLabels = EmptyList.INSTANCE;
        Clock2 clock = this.clock;
        int sourceKind = kind;
        switch (sourceKind) {
            case 0:  {
                // Episode branch: text fields fall back to empty strings, series values come from
                // the optional assetModel, and availability is derived only from NextGenPlayerData
                // playback state.
                Episode episode = (Episode) asset;
                AppUtils.checkParameterNotNull(episode, "asset");
                EpisodeType type = EpisodeType.INSTANCE;
                Configuration2 configuration = this.snapshot();
                String rawTitle = episode.title;
                String title = rawTitle == null ? "" : rawTitle;
                String rawSubtitle = episode.subtitle;
                String subtitle = rawSubtitle == null ? "" : rawSubtitle;
                // The series model may be absent; every value read from it below (series title,
                // id, tagline, flag, rank, ownership, seasons, sub items) is null-guarded, giving
                // null, 0, false or an empty list.
                AssetModel model = episode.assetModel;
                String rawSeriesTitle;
                if (model != null) {
                    rawSeriesTitle = model.seriesTitle;
                } else {
                    rawSeriesTitle = null;
                }
                String seriesTitle = rawSeriesTitle == null ? "" : rawSeriesTitle;
                String rawDescription = episode.description;
                String description = rawDescription == null ? "" : rawDescription;
                String seriesId = model != null ? model.seriesId : null;
                String rawImageUrl = episode.imageUrl;
                String imageUrl = rawImageUrl == null ? "" : rawImageUrl;
                // Label function mode 0 fills the same SeasonState argument slot in every branch
                // that builds these functions; modes 2 and 1 are created further down for two
                // later slots.
                EpisodeLabelFunction episodeLabel = new EpisodeLabelFunction(episode, 0);
                // Labels list genres first, each wrapped with kind 1, then tags with kind 3, so
                // order follows genre order and then tag order; duplicate strings are kept.
                ArrayList labels = new ArrayList();
                Iterable labels0 = (Iterable)episode.genres;
                // collectionSizeOrDefault returns the size of a Collection and 10 for any other
                // Iterable; it only presizes the new list.
                int genreCount = CollectionsKt.collectionSizeOrDefault((Iterable)labels0, 10);
                ArrayList destination = new ArrayList(genreCount);
                Iterator iterator = labels0.iterator();
                while (iterator.hasNext()){
                    LabelEntry labelEntry = new LabelEntry(1, (String)iterator.next());
                    destination.add(labelEntry);
                }
                ArrayList genreLabels = destination;
                labels.addAll((Collection)genreLabels);
                Iterable labels1 = (Iterable)episode.tags;
                int tagCount = CollectionsKt.collectionSizeOrDefault((Iterable)labels1, 10);
                ArrayList destination1 = new ArrayList(tagCount);
                Iterator iterator2 = labels1.iterator();
                while (iterator2.hasNext()){
                    LabelEntry labelEntry = new LabelEntry(3, (String)iterator2.next());
                    destination1.add(labelEntry);
                }
                labels.addAll((Collection)destination1);
                Integer number = episode.number;
                // The episode number is passed as text, and a missing number stays null rather
                // than becoming an empty string.
                String number2 = number != null ? number.toString() : null;
                String tagline = model != null ? model.tagline : null;
                Boolean flag = model != null ? model.flag : null;
                PlaybackState playbackState = episode.playbackState;
                NextGenPlayerData nextGen;
                // Only NextGenPlayerData carries playbackOptions; any other playback state leaves
                // nextGen null, which makes both availability flags false and the end time
                // Long.MAX_VALUE.
                if (playbackState instanceof NextGenPlayerData) {
                    nextGen = (NextGenPlayerData)playbackState;
                } else {
                    nextGen = null;
                }
                boolean isAvailableNow;
                // Playable now means a playable NextGenPlayerData for which hasNonDownloadItems is
                // false at the current time; the XOR with true negates that call's result.
                if (nextGen != null && ViewUtils.isPlayable((PlaybackState)nextGen)) {
                    clock.getClass();
                    long currentTime = Clock2.now();
                    isAvailableNow = ScreenComposablesKt.hasNonDownloadItems(nextGen, currentTime) ^ true;
                } else {
                    isAvailableNow = false;
                }
                boolean hasAvailableItems;
                PlaybackOptions playbackOptions0;
                List playables;
                // True only when playbackOptions and then playables are both non-null,
                // hasAvailableItems reports an available item, and the state is not expired; any
                // null link yields false.
                if (nextGen != null && (playbackOptions0 = nextGen.playbackOptions) != null && (playables = playbackOptions0.playables) != null && ScreenComposablesKt.hasAvailableItems(playables) && !ViewUtils.isExpired((PlaybackState)nextGen)) {
                    hasAvailableItems = true;
                } else {
                    hasAvailableItems = false;
                }
                long expiry;
                PlaybackOptions playbackOptions2;
                List playbackOptions1;
                Long endTime;
                // With no end time among the playables, Long.MAX_VALUE is kept as the end time.
                if (nextGen != null && (playbackOptions2 = (PlaybackOptions)nextGen.playbackOptions) != null && (playbackOptions1 = playbackOptions2.playables) != null && (endTime = ScreenComposablesKt.earliestEndTime(playbackOptions1)) != null) {
                    expiry = endTime.longValue();
                } else {
                    expiry = Long.MAX_VALUE;
                }
                clock.getClass();
                // Example: an end time of 10 000 with now at 4 000 hands 6 000 to
                // normalizeDuration, and availableUntil is a further now() reading plus that
                // result; each Clock2.now() call here is a separate reading.
                long availableFor = PosterConfig.normalizeDuration(expiry - Clock2.now());
                long availableUntil = Clock2.now() + availableFor;
                // Available items carry the remaining duration, otherwise the absolute end time.
                Long valueOf = hasAvailableItems ? Long.valueOf(availableFor) : null;
                long availableUntil2 = valueOf != null ? valueOf.longValue() : availableUntil;
                String externalId = episode.externalId;
                // Availability receives hasAvailableItems, the playable-now flag, the time value
                // chosen above and the episode's externalId; the series branch fills the same four
                // positions from its own values.
                Availability availability = new Availability(hasAvailableItems, isAvailableNow, availableUntil2, externalId);
                RentalLabel rentalLabel = episode.rentalLabel;
                // The price text is null when the episode has no rental label.
                String readablePrice = rentalLabel != null ? rentalLabel.getReadablePrice() : null;
                EpisodeLabelFunction priceLabel = new EpisodeLabelFunction(episode, 2);
                EpisodeLabelFunction infoLabel = new EpisodeLabelFunction(episode, 1);
                PriceId priceId = ViewUtils.priceIdOf(playbackState);
                ContentDetailPage detailPage = episode.detailPage;
                Announcement announcement = detailPage != null ? detailPage.announcement : null;
                // fromAsset receives the episode itself, not its series model.
                AssetInfo assetInfo = ProviderSource.fromAsset(episode);
                List labels2 = ViewUtils.labelsOf(playbackState);
                Integer colorArgb = episode.colorArgb;
                // A missing colour falls back to the fixed value -16777216, the same default every
                // branch uses.
                int colorArgb2 = colorArgb != null ? colorArgb.intValue() : -16777216;
                String colorName = episode.colorName;
                BackgroundInfo background = new BackgroundInfo(colorArgb2, colorName);
                int rank = model != null ? model.rank : 0;
                boolean isRented = false;
                // Lock information follows ownership and rental: owned and not rented gives the
                // empty recordable marker, rented (owned or not) gives Series(true), and neither
                // gives the empty parcelable marker. Example: isOwned true with isRented true
                // yields Series(true).
                boolean isOwned = model != null && model.isOwned;
                if (model != null && model.isRented) {
                    isRented = true;
                }
                SealedParcelable lockInfo = isOwned && (isRented ^ true) ? recordableEmpty : (isRented ? new Series(true) : parcelableEmpty);
                // A second snapshot supplies isAlacarteLinkingEnabled; it is taken separately from
                // the configuration passed as the second SeasonState argument.
                Configuration2 configuration2 = this.snapshot();
                // Upsell info is built only when the playback state yields an upsell subscription,
                // copying its readable package name and package id; otherwise null is passed.
                UpsellSubscription upsell = ViewUtils.upsellOf(playbackState);
                List seasons;
                if (model != null) {
                    seasons = model.seasons;
                } else {
                    seasons = null;
                }
                // A missing model and missing seasons both give the empty list, so this branch
                // never passes null seasons.
                List seasonList = seasons == null ? fallbackLabels : seasons;
                List modelSubItems;
                if (model != null) {
                    modelSubItems = model.subItems;
                } else {
                    modelSubItems = null;
                }
                // Sub items of the series come first, followed by those of the episode.
                ArrayList subItems = new ArrayList();
                // Each null source is skipped, so the merged list is empty when neither list
                // exists; no deduplication takes place.
                if (modelSubItems != null) {
                    for (Capability subItem : (List<Capability>) modelSubItems) {
                        subItems.add(subItem);
                    }
                }
                List episodeSubItems = episode.subItems;
                if (episodeSubItems != null) {
                    for (Capability subItem : (List<Capability>) episodeSubItems) {
                        subItems.add(subItem);
                    }
                }
                // Arguments are positional and must match the SeasonState constructor order;
                // episode lists such as items or categories go in directly, so a null one reaches
                // SeasonState as null. The two trailing integer constants differ from branch to
                // branch.
                return new SeasonState(type, configuration, subtitle, title, seriesTitle,
                        description, imageUrl, playbackState, episodeLabel, availability,
                        background, episode.provider, episode.progress, labels,
                        episode.items, episode.slug, null,
                        episode.categories, number2, episode.caption, episode.shortTitle,
                        episode.url, episode.rights, episode.bundles, episode.packages,
                        tagline, readablePrice, priceLabel, episode.ageRating, infoLabel,
                        episode.key, priceId, null,
                        episode.trailer, null, announcement, assetInfo,
                        labels2, null, seriesId, null,
                        episode, episode.tracks, episode.externalIds, flag,
                        null, null, episode.extra, lockInfo,
                        rank, configuration2.isAlacarteLinkingEnabled, (upsell != null ? new ProviderUpsellInfo(upsell.readablePackageName, upsell.packageId) : null),
                        seasonList,
                        subItems,
                        episode.siblingGroup,
                        1073807360, 199214);
            }
            case 1: {
                // Program branch: availability comes from the validUntil and expiry fields, and
                // the playback state is used whatever its class.
                ProgramDetails details = (ProgramDetails) asset;
                AppUtils.checkParameterNotNull(details, "asset");
                MovieType type = MovieType.INSTANCE;
                Configuration2 configuration2 = this.snapshot();
                String rawTitle = details.title;
                String title = rawTitle == null ? "" : rawTitle;
                String rawSubtitle = details.subtitle;
                String subtitle = rawSubtitle == null ? "" : rawSubtitle;
                String rawContentId = details.contentId;
                String contentId = rawContentId == null ? "" : rawContentId;
                String rawDescription = details.description;
                String description = rawDescription == null ? "" : rawDescription;
                String rawPoster = details.posterUrl;
                String posterUrl = rawPoster == null ? "" : rawPoster;

                // Mode 0 of OfferLabelFunction fills the same slot as mode 0 of the episode label
                // function in the episode branch.
                OfferLabelFunction priceLabel = new OfferLabelFunction(details, 0);

                // Features become kind 1 entries and badges kind 3 entries, features first.
                ArrayList<LabelEntry> labels = new ArrayList<LabelEntry>();
                Iterable featureList = (Iterable) details.features;
                int collectionSize = CollectionsKt.collectionSizeOrDefault(featureList, 10);
                ArrayList labelEntries = new ArrayList(collectionSize);

                Iterator iterator0 = featureList.iterator();
                while (iterator0.hasNext()) {
                    LabelEntry featureLabel =
                            new LabelEntry(1, (java.lang.String) iterator0.next());
                    labelEntries.add(featureLabel);
                }

                ArrayList<LabelEntry> featureLabels = labelEntries;
                labels.addAll(featureLabels);

                Iterable badgeList = (Iterable) details.badges;
                int badgeCollectionSize = CollectionsKt.collectionSizeOrDefault(badgeList, 10);
                ArrayList badgeEntries = new ArrayList(badgeCollectionSize);

                Iterator iterator1 = badgeList.iterator();
                while (iterator1.hasNext()) {
                    LabelEntry badgeLabel =
                            new LabelEntry(3, (java.lang.String) iterator1.next());
                    badgeEntries.add(badgeLabel);
                }

                ArrayList<LabelEntry> badgeLabels = badgeEntries;
                labels.addAll(badgeLabels);

                Integer epsomValue = details.number;
                String numberText = epsomValue != null ? epsomValue.toString() : null;
                PlaybackState playbackState = details.playbackState;

                boolean isAvailableNow;
                // Playable now means ViewUtils.isPlayable holds and the state is not expired at
                // the current clock reading.
                if (ViewUtils.isPlayable(playbackState)) {
                    clock.getClass();
                    long currentTime = Clock2.now();
                    isAvailableNow = ViewUtils.isExpiredAt(playbackState, currentTime) ^ true;
                } else {
                    isAvailableNow = false;
                }

                long validUntilValue = details.validUntil;
                // A validUntil of 0 or less gives hasExpiry false: validUntil 0 yields
                // Availability(false, flag, 0, expiry text), while 5 000 yields true with 5 000 as
                // the time.
                boolean hasExpiry = validUntilValue > 0L;
                String expiryText = details.expiry;
                Availability availability = new Availability(hasExpiry, isAvailableNow, validUntilValue, expiryText);

                RentalLabel rentalLabel = details.rentalLabel;
                String readablePrice = rentalLabel != null ? rentalLabel.getReadablePrice() : null;

                OfferLabelFunction priceLabelFunction = new OfferLabelFunction(details, 2);
                OfferLabelFunction infoLabelFunction = new OfferLabelFunction(details, 1);

                PriceId priceId = ViewUtils.priceIdOf(playbackState);
                ContentDetailPage contentDetailPage = details.detailPage;
                Announcement announcement = contentDetailPage != null ? contentDetailPage.announcement : null;
                AssetInfo assetInfo = ProviderSource.fromAsset(details);

                List playbackLabels = ViewUtils.labelsOf(playbackState);
                Integer colorValue = details.accentColor;
                int colorInt = colorValue != null ? colorValue.intValue() : -16777216;
                String colorName = details.accentName;
                BackgroundInfo backgroundInfo = new BackgroundInfo(colorInt, colorName);

                // Separate snapshot read only for isAlacarteLinkingEnabled, as in the episode
                // branch.
                Configuration2 configSnapshot = this.snapshot();

                UpsellSubscription upsell = ViewUtils.upsellOf(playbackState);
                ProviderUpsellInfo providerUpsellInfo;
                if (upsell != null) {
                    String packageName = upsell.readablePackageName;
                    String packageId = upsell.packageId;
                    providerUpsellInfo = new ProviderUpsellInfo(packageName, packageId);
                } else {
                    providerUpsellInfo = null;
                }

                // Unlike the episode branch, this passes null lock information, rank 0 and null
                // seasons.
                return new SeasonState(
                        type, configuration2, subtitle, title, contentId,
                        description, posterUrl, playbackState, priceLabel, availability,
                        backgroundInfo, details.provider, details.playbackProgress, labels,
                        details.items, details.caption, null, details.tags,
                        numberText, details.heading, details.slug,
                        details.tagline, details.genres, details.cast, details.crew,
                        details.reference, readablePrice, priceLabelFunction, null,
                        infoLabelFunction, null, priceId, null,
                        details.trailer, details.vignette, announcement, assetInfo,
                        playbackLabels, details.rights, null, null,
                        null, details.bundles, details.externalIds, details.flag,
                        null, null, details.extra, null,
                        0, configSnapshot.isAlacarteLinkingEnabled, providerUpsellInfo, null,
                        details.extraItems, details.siblingGroup, 1073807360, 10165262);
            }
            case 2:  {
                // Series branch: the AssetModel may carry one current episode, and most content,
                // playback and availability values are taken from that episode when it is present.
                AssetModel model = (AssetModel) asset;
                AppUtils.checkParameterNotNull(model, "asset");
                SeriesType type = SeriesType.INSTANCE;
                Configuration2 configuration = this.snapshot();
                Episode episode = model.episode;
                String rawTitle = episode != null ? episode.title : null;
                String title = rawTitle == null ? "" : rawTitle;
                String rawSubtitle = model.subtitle;
                String subtitle = rawSubtitle == null ? "" : rawSubtitle;
                String rawSeriesTitle = model.seriesTitle;
                String seriesTitle = rawSeriesTitle == null ? "" : rawSeriesTitle;

                // The episode description is used, except that an episode with variant 1,
                // isFeatured 1 and no positive progress position shows the model's title instead
                // when that title exists. Example: variant 1, isFeatured 1, position 0 gives the
                // model title; position 120 keeps the episode description.
                String modelTitle = model.title;
                String seriesDescription = null;
                if (episode != null) {

                    PlaybackProgress progress = episode.progress;
                    Integer progressPosition = progress != null ? progress.position : null;
                    int progressValue = progressPosition != null ? progressPosition.intValue() : 0;

                    // A null progress or null position counts as 0, which is treated as no
                    // progress.
                    boolean hasProgress = progressValue > 0;
                    seriesDescription = episode.description;
                    Integer variant = episode.variant;
                    if (variant != null && variant.intValue() == 1) {
                        Integer featured = episode.isFeatured;
                        if (featured != null && featured.intValue() == 1 && !hasProgress && modelTitle != null) {
                            seriesDescription = modelTitle;
                        }
                    }
                }
                // Without an episode description the series' own text is used.
                if (seriesDescription == null) {
                    seriesDescription = modelTitle == null ? "" : modelTitle;
                }

                String description = seriesDescription;
                // The model image wins; the episode image is used only when the model has none,
                // and an empty string when neither exists.
                String imageUrl = model.imageUrl;
                if (imageUrl == null) {
                    String modelImage = episode != null ? episode.imageUrl : null;
                    if (modelImage == null) {
                        modelImage = "";
                    }
                    imageUrl = modelImage;
                }
                PlaybackState episodePlayback = episode != null ? episode.playbackState : null;
                // Without an episode or its playback state, a NotPlayable state is substituted, so
                // this branch always passes a non-null playback state.
                PlaybackState playbackState = (episodePlayback != null) ? episodePlayback : new NotPlayable("No playback information");
                WrappedEpisodeLabelFunction priceLabelFunction = new WrappedEpisodeLabelFunction(model, 0);
                PlaybackProgress progress = episode != null ? episode.progress : null;

                // Primary labels come from the model: channels as kind 1, then tag ids as kind 3.
                ArrayList labels = new ArrayList();
                Iterable channels = model.channels;
                int channelCount = CollectionsKt.collectionSizeOrDefault(channels, 10);

                ArrayList channelEntries = new ArrayList(channelCount);
                Iterator iterator = channels.iterator();
                while (iterator.hasNext()) {
                    LabelEntry entry = new LabelEntry(1, (String) iterator.next());
                    channelEntries.add(entry);
                }
                labels.addAll(channelEntries);

                Iterable tagIds = model.tagIds;
                int tagCount = CollectionsKt.collectionSizeOrDefault(tagIds, 10);

                ArrayList tagEntries = new ArrayList(tagCount);
                Iterator tagIterator = tagIds.iterator();
                while (tagIterator.hasNext()) {
                    LabelEntry entry = new LabelEntry(3, (String) tagIterator.next());
                    tagEntries.add(entry);
                }
                labels.addAll(tagEntries);

                List finalLabels;
                // The episode's genres and tags, with the same kinds 1 and 3, are used only when
                // the model gives no labels at all; without an episode the empty list is used, and
                // an episode without genres or tags gives a new empty list.
                if (labels.isEmpty()) {
                    if (episode != null) {
                        ArrayList labelsList = new ArrayList();
                        Iterable genres = episode.genres;
                        int genreCount = CollectionsKt.collectionSizeOrDefault(genres, 10);

                        ArrayList genreEntries = new ArrayList(genreCount);
                        Iterator genreIterator = genres.iterator();
                        while (genreIterator.hasNext()) {
                            LabelEntry genreLabel = new LabelEntry(1, (String) genreIterator.next());
                            genreEntries.add(genreLabel);
                        }
                        labelsList.addAll(genreEntries);
                        Iterable tags = episode.tags;
                        int tagCountForLabels = CollectionsKt.collectionSizeOrDefault(tags, 10);

                        ArrayList tagLabels = new ArrayList(tagCountForLabels);
                        Iterator tagIteratorForLabels = tags.iterator();
                        while (tagIteratorForLabels.hasNext()) {
                            LabelEntry tagLabel = new LabelEntry(3, (String) tagIteratorForLabels.next());
                            tagLabels.add(tagLabel);
                        }
                        labelsList.addAll(tagLabels);
                        finalLabels = labelsList;
                    } else {
                        finalLabels = fallbackLabels;
                    }
                } else {
                    finalLabels = labels;
                }

                // Items, bundles and packages each fall back to the empty list when the episode or
                // its list is missing.
                List items = episode != null ? episode.items : null;
                if (items == null) {
                    items = fallbackLabels;
                }

                Integer seasonNumber = null;
                String seasonNumberValue = null;

                if (seasonNumber != null) {
                    seasonNumberValue = seasonNumber.toString();
                }
                // The number text comes from the episode number when an episode with a number
                // exists; otherwise it stays null.
                if (seasonNumberValue == null && episode != null) {

                    Integer episodeNumber = episode.number;
                    if (episodeNumber != null) {
                        seasonNumberValue = episodeNumber.toString();
                    }
                }

                String episodeShortTitle = episode != null ? episode.shortTitle : null;
                // The episode's playback state counts here only when it is NextGenPlayerData; the
                // NotPlayable substitute above plays no part in availability.
                NextGenPlayerData nextGenPlayback =
                        (episode != null ? episode.playbackState : null) instanceof NextGenPlayerData
                                ? (NextGenPlayerData) ((episode != null ? episode.playbackState : null))
                                : null;
                // Same playable-now rule as the episode branch: playable, and hasNonDownloadItems
                // false at the current time.
                boolean hasNonDownloadable = false;
                if (nextGenPlayback != null) {
                    boolean isAvailable = ViewUtils.isPlayable(nextGenPlayback);
                    if (isAvailable) {
                        clock.getClass();
                        long currentTime = Clock2.now();
                        boolean hasNonDownloadItems = ScreenComposablesKt.hasNonDownloadItems(nextGenPlayback, currentTime);
                        if (!hasNonDownloadItems) {
                            hasNonDownloadable = true;
                        }
                    }
                }

                // True only when playbackOptions and playables both exist, an item is available,
                // and the state is not expired.
                boolean nextGenPlayables = false;
                if (nextGenPlayback != null) {
                    PlaybackOptions playbackOptions = nextGenPlayback.playbackOptions;
                    if (playbackOptions != null) {
                        List playables = playbackOptions.playables;
                        if (playables != null) {
                            boolean hasAvailableItems = ScreenComposablesKt.hasAvailableItems(playables);
                            if (hasAvailableItems) {
                                boolean expired = ViewUtils.isExpired(nextGenPlayback);
                                if (!expired) {
                                    nextGenPlayables = true;
                                }
                            }
                        }
                    }
                }

                long nextGenEarliestExpiry = Long.MAX_VALUE;
                if (nextGenPlayback != null) {
                    PlaybackOptions playbackOptions = nextGenPlayback.playbackOptions;
                    if (playbackOptions != null) {
                        List playables = playbackOptions.playables;
                        if (playables != null) {
                            Long earliestEndTime = ScreenComposablesKt.earliestEndTime(playables);
                            if (earliestEndTime != null) {
                                nextGenEarliestExpiry = earliestEndTime.longValue();
                            }
                        }
                    }
                }

                clock.getClass();
                // The time left until the earliest end is normalized once; it becomes the
                // availability time only when nextGenPlayables holds.
                long expiryDelta = PosterConfig.normalizeDuration(nextGenEarliestExpiry - Clock2.now());

                UpcomingEpisode upcomingEpisode = model.upcoming;
                boolean hasUpcoming = false;
                // An upcoming episode counts only for an unlocked model, and only when the
                // next-gen state, if there is one, is neither blocked nor expired.
                if (!model.isLocked) {
                    if (upcomingEpisode != null) {
                        if ((nextGenPlayback == null || !ViewUtils.isBlocked(nextGenPlayback)) &&
                                (nextGenPlayback == null || !ViewUtils.isExpired(nextGenPlayback))) {
                            hasUpcoming = true;
                        }
                    }
                }
                // Without an upcoming episode the fallback time is 0.
                long upcomingAvailableTimestamp = upcomingEpisode != null ? upcomingEpisode.availableFromTimestamp : 0L;

                String episodeId = episode != null ? episode.externalId : null;

                boolean isAvailableValue;
                // The entry is marked available when it has playable next-gen items or a
                // qualifying upcoming episode. Example: with nextGenPlayables false and an
                // upcoming episode available from 7 000, the time is 7 000 even when hasUpcoming
                // is false; with nextGenPlayables true the normalized remaining duration is used.
                if (nextGenPlayables == true) {
                    isAvailableValue = true;
                } else {
                    isAvailableValue = hasUpcoming;
                }
                Long expiryValue = expiryDelta;
                if (!nextGenPlayables) expiryValue= null;
                Long expirySelection = expiryValue;
                long nextGenExpiryResult = expirySelection != null ? expirySelection.longValue() : upcomingAvailableTimestamp;
                Availability availability = new Availability(isAvailableValue, hasNonDownloadable, nextGenExpiryResult, episodeId);
                List bundles = episode != null ? episode.bundles : null;
                if (bundles == null) {
                    bundles = fallbackLabels;
                }
                List packages = episode != null ? episode.packages : null;
                if (packages == null) {
                    packages = fallbackLabels;
                }
                String rentalReadable = null;
                if (episode != null) {
                    RentalLabel rentalLabel = episode.rentalLabel;
                    if (rentalLabel != null) {
                        rentalReadable = rentalLabel.getReadablePrice();
                    }
                }
                String ageRating = episode != null ? episode.ageRating : null;
                WrappedEpisodeLabelFunction infoLabelFunction = new WrappedEpisodeLabelFunction(model, 1);
                WrappedEpisodeLabelFunction rentalPriceLabel = new WrappedEpisodeLabelFunction(model, 2);
                String epKey = episode != null ? episode.key : null;
                // priceId, episode labels and upsell info are each read from the episode's own
                // playback state and stay null or empty without it; the NotPlayable substitute is
                // never consulted.
                PriceId priceId = null;

                if (episode != null) {
                    PlaybackState episodePlaybackState = episode.playbackState;
                    if (episodePlaybackState != null) {
                        priceId = ViewUtils.priceIdOf(episodePlaybackState);
                    }
                }

                Trailer trailer = episode != null ? episode.trailer : null;


                ContentDetailPage contentDetail = model.detailPage;
                Announcement announcement = contentDetail != null ? contentDetail.announcement : null;
                AssetInfo assetInfo = ProviderSource.fromAsset(model);
                Integer colorArgbValue = model.colorArgb;
                int colorArgb = colorArgbValue != null ? colorArgbValue.intValue() : -16777216;
                String colorName = model.colorName;
                BackgroundInfo backgroundInfo = new BackgroundInfo(colorArgb, colorName);
                SealedParcelable episodeExtra = episode != null ? episode.extra : null;

                // Same lock rule as the episode branch, read from the model's own ownership and
                // rental flags.
                boolean ownedFlag = model.isOwned;
                boolean rentedFlag = model.isRented;
                SealedParcelable lockInfo = (ownedFlag && !rentedFlag)
                        ? recordableEmpty
                        : (rentedFlag ? new Series(true) : parcelableEmpty);

                Configuration2 configSnapshot = this.snapshot();
                List episodeLabels = fallbackLabels;
                if (episode != null) {
                    PlaybackState episodePlaybackState = episode.playbackState;
                    if (episodePlaybackState != null) {
                        List labels2 = ViewUtils.labelsOf(episodePlaybackState);
                        episodeLabels = labels2;
                    }
                }

                ProviderUpsellInfo upsellInfo = null;
                if (episode != null) {
                    PlaybackState episodePlaybackState = episode.playbackState;
                    if (episodePlaybackState != null) {
                        UpsellSubscription upsell = ViewUtils.upsellOf(episodePlaybackState);
                        if (upsell != null) {
                            upsellInfo = new ProviderUpsellInfo(upsell.readablePackageName, upsell.packageId);
                        }
                    }
                }

                int rank = model.rank;

                // Positional arguments as in the other branches; the model supplies seasons and
                // sub items directly, so nulls there pass through unchanged.
                return new SeasonState(type, configuration, subtitle, title, seriesTitle,
                        description, imageUrl, playbackState, priceLabelFunction, availability, backgroundInfo,
                        model.provider, progress, finalLabels, items,
                        model.slug, null, model.relatedIds, seasonNumberValue,
                        model.caption, episodeShortTitle, model.shortTitle, model.genres,
                        bundles, packages, model.tagline,
                        rentalReadable, rentalPriceLabel, ageRating, infoLabelFunction,
                        epKey, priceId, null,
                        trailer, model.vignette, announcement, assetInfo,episodeLabels,
                        model.ads, null, model.upcoming, episode, model.cast,
                        model.externalIds, model.flag, null,  null, episodeExtra,
                        lockInfo, rank, configSnapshot.isAlacarteLinkingEnabled, upsellInfo, model.seasons,
                        model.subItems, model.siblingGroup, 1073807360, 197646);
            }
            default: {
                // Sport branch: the playback state is used as given, and many optional SeasonState
                // slots receive null.
                SportEventDetails pending = (SportEventDetails) asset;
                AppUtils.checkParameterNotNull(pending, "asset");
                SportType type = SportType.INSTANCE;
                Configuration2 configSnapshot = this.snapshot();
                String rawTitle = pending.title;
                String title = rawTitle == null ? "" : rawTitle;
                String rawSubtitle = pending.subtitle;
                String subtitle = rawSubtitle == null ? "" : rawSubtitle;
                String rawSeriesTitle = pending.seriesTitle;
                String seriesTitle = rawSeriesTitle == null ? "" : rawSeriesTitle;
                String rawDescription = pending.description;
                String description = rawDescription == null ? "" : rawDescription;
                String rawImageUrl = pending.imageUrl;
                String imageUrl = rawImageUrl == null ? "" : rawImageUrl;
                // SwitchLambdaDetails over the event fills the slot that the other branches fill
                // with their mode 0 label function.
                SwitchLambdaDetails labelProvider = new SwitchLambdaDetails(21, pending);
                ArrayList labels0 = new ArrayList();
                // Only genres add entries here, each with kind 4, since the first source iterated
                // is the empty list.
                Iterable channelIds = EmptyList.INSTANCE;
                int channelCount = CollectionsKt.collectionSizeOrDefault(channelIds, 10);
                ArrayList channelLabels = new ArrayList(channelCount);
                Iterator channelIterator = channelIds.iterator();
                while (channelIterator.hasNext()) {
                    LabelEntry label = new LabelEntry(2, (String) channelIterator.next());
                    channelLabels.add(label);
                }
                labels0.addAll(channelLabels);
                Iterable tagIds = pending.genres;
                int tagCount = CollectionsKt.collectionSizeOrDefault(tagIds, 10);
                ArrayList tagLabels = new ArrayList(tagCount);
                Iterator tagIterator = tagIds.iterator();
                while (tagIterator.hasNext()) {
                    LabelEntry label = new LabelEntry(4, (String) tagIterator.next());
                    tagLabels.add(label);
                }
                ArrayList labels = labels0;
                labels.addAll(tagLabels);
                clock.getClass();
                long currentTime = Clock2.now();
                PlaybackState playbackState = pending.playbackState;
                boolean expired = ViewUtils.isExpiredAt(playbackState, currentTime);
                // Available now requires the event flag to equal Boolean.TRUE and the state not to
                // be expired at the current clock reading.
                boolean isAvailableNow = AppUtils.objectsEqual(pending.flag, Boolean.TRUE) && !expired;
                long expiry = pending.expiry;
                String label = pending.label;
                boolean isNew = pending.isNew;
                // Availability takes isNew as its first flag, together with the event's own expiry
                // and label, rather than values computed from playables.
                Availability availability = new Availability(isNew, isAvailableNow, expiry, label);
                ContentDetailPage contentDetail = pending.detailPage;
                Announcement announcement = contentDetail != null ? contentDetail.announcement : null;
                AssetInfo assetInfo = ProviderSource.fromAsset(pending);
                Integer colorArgbValue = pending.colorArgb;
                int colorArgb = colorArgbValue != null ? colorArgbValue.intValue() : -16777216;
                String colorName = pending.colorName;
                BackgroundInfo backgroundInfo = new BackgroundInfo(colorArgb, colorName);
                Provider service = pending.provider;
                // The provider's name fills a text slot near the end of the argument list; the
                // following slot receives null.
                String serviceName = service != null ? service.name : null;
                Provider packageInfo = null;
                String packageName = packageInfo != null ? packageInfo.name : null;
                List labelFallback = ViewUtils.labelsOf(playbackState);
                Configuration2 configSnapshot2 = this.snapshot();

                UpsellSubscription upsellTag = ViewUtils.upsellOf(playbackState);
                // Event data fills only the core fields, labels, announcement, asset info,
                // playback labels, genres, external ids, flag, names, sport type, upsell and
                // action groups; every other slot is null, and rank is 0.
                return new SeasonState(type, configSnapshot, subtitle, title, seriesTitle,
                        description, imageUrl, playbackState, labelProvider, availability, backgroundInfo,
                        pending.provider, pending.progress, labels,
                        null, null, null,
                        null, null, null, null,
                        null, null, null, null,
                        null, null, null, null, null, null, null,
                        null, null, null, announcement, assetInfo,
                        labelFallback, null, null, null,
                        null, pending.genres, pending.externalIds, pending.flag,
                        serviceName, packageName, pending.sportType, null,
                        0, configSnapshot2.isAlacarteLinkingEnabled, upsellTag != null ? new ProviderUpsellInfo(upsellTag.readablePackageName, upsellTag.packageId) : null, null,
                        pending.actionGroups,pending.siblingGroup,
                        -30785536, 9968663);
            }
        }
    }
}

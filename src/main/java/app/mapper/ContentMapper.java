/*
 * Turns the data returned by a series GraphQL query into the app's AssetModel, the model behind
 * the series detail view. resolve is the entry point: it reads the series' detail item and copies
 * or converts each part (genres, seasons, people, images, colours, labels, trailer) into
 * constructor arguments. It calls the static toEpisode on the same content to build the Episode
 * from the content's playback episode, and calls it again when deciding a vignette's autoplay.
 * Neither method keeps state between calls. Null source lists become the shared EmptyList, and
 * items that convert to null are dropped rather than stored.
 */
package app.mapper;

import app.graphql.SeriesData;
import app.graphql2.series.Access;
import app.graphql2.series.AccessFlag;
import app.graphql2.ActorDto;
import app.graphql2.ActorItem;
import app.graphql2.AssetDto;
import app.graphql2.Attribution;
import app.graphql2.series.Availability;
import app.graphql2.Award;
import app.graphql2.series.Block;
import app.graphql2.Cast;
import app.graphql2.CastLink;
import app.graphql2.CastMember;
import app.graphql2.Catalog;
import app.graphql2.series.ChapterItem;
import app.graphql2.ColorInfo;
import app.graphql2.ColorValue;
import app.graphql2.ContentDto;
import app.graphql2.ContentWarning;
import app.graphql2.Copyright;
import app.graphql2.series.CreditItem;
import app.graphql2.CreditList;
import app.graphql2.CrewLink;
import app.graphql2.Director;
import app.graphql2.Downloadable;
import app.graphql2.DurationInfo;
import app.graphql2.series.DurationReadable;
import app.graphql2.series.EpisodeCount;
import app.graphql2.EpisodeItem;
import app.graphql2.EpisodeWrapper;
import app.graphql2.Extras;
import app.graphql2.Favorite;
import app.graphql2.Feed;
import app.graphql2.FromText;
import app.graphql2.GuestLink;
import app.graphql2.ImageItem;
import app.graphql2.ImageRef;
import app.graphql2.Label;
import app.graphql2.LabelItem;
import app.graphql2.LicenseInfo;
import app.graphql2.series.Offer;
import app.graphql2.OriginalAirDate;
import app.graphql2.PersonItem;
import app.graphql2.PlaybackDto;
import app.graphql2.series.PlaybackFlag;
import app.graphql2.PlaybackRef;
import app.graphql2.PlaybackSource;
import app.graphql2.series.PlaybackWrapper;
import app.graphql2.ProducerRef;
import app.graphql2.series.RangeValue;
import app.graphql2.RatingRange;
import app.graphql2.series.RatingValue;
import app.graphql2.Region;
import app.graphql2.Rights;
import app.graphql2.RightsFlag;
import app.graphql2.SeriesDetails;
import app.graphql2.SeriesImages;
import app.graphql2.SeriesMeta;
import app.graphql2.SeriesMetadata;
import app.graphql2.series.SeriesRef;
import app.graphql2.ShowInfo;
import app.graphql2.series.Stage;
import app.graphql2.series.Stats;
import app.graphql2.Studio;
import app.graphql2.SubtitleInfo;
import app.graphql2.Summary;
import app.graphql2.ThumbnailItem;
import app.graphql2.TitleInfo;
import app.graphql2.Trailer;
import app.graphql2.VideoRef;
import app.model.Announcement;
import app.model.AssetModel;
import app.model.Capability;
import app.model.CapabilityEntry;
import app.model.ContentDetailPage;
import app.model.ContentLabel;
import app.model.EmptyParcelable;
import app.model.Episode;
import app.model.GroupCapability;
import app.model.NextGenPlayerData;
import app.model.NotPlayable;
import app.model.NullSeries;
import app.model.PanelTrackingData;
import app.model.Person;
import app.model.PlaybackOptions;
import app.model.PlaybackProgress;
import app.model.PlaybackState;
import app.model.Provider;
import app.model.SealedParcelable;
import app.model.Season;
import app.model.Series;
import app.model.SiblingGroup;
import app.model.SingleRecordable;
import app.model.UpcomingEpisode;
import app.model.Vignette;
import app.data.resolve.Resolver;
import timber.log.Timber;
import app.mapping.MappingUtils;
import app.screens.ScreenComposablesKt;
import app.ui.CapabilityComponentsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import view.ViewUtils;
import app.compose.ComposeNodeUtils;
import com.apollographql.apollo3.api.Operation;

import com.bumptech.glide.load.engine.l_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import se.tv4.shared.businessrules.model.rental.RentalLabel;

import android.graphics.Color;

/**
 * Has no fields, so one instance can resolve any number of responses and calls do not affect each
 * other.
 */
public final class ContentMapper implements Resolver {

    /**
     * Builds an Episode from content.playback.episode, or returns null when either the playback
     * wrapper or its episode is missing. The episode's images, credits, videoRef, duration,
     * episodeCount, warnings and availability wrappers are read without null checks, so each must
     * be present or a NullPointerException is thrown. Optional leaves fall back to null, 0 or the
     * empty list. Each list of sub-items is converted one element at a time, and elements whose
     * conversion yields null are skipped.
     */
    public static Episode toEpisode(ContentDto content) {
        PlaybackWrapper playback = content.playback;
        if (playback != null) {
            EpisodeWrapper asset = playback.episode;
            if (asset != null) {
                PlaybackSource playbackSource = asset.playbackSource;
                Feed playbackFeed;
                PlaybackState playbackState;
                // The feed is assigned inside the condition, so the else branch covers both a
                // missing source and a source without a feed. In either case the episode is marked
                // NotPlayable with a message naming its id.
                if (playbackSource != null && (playbackFeed = playbackSource.feed) != null) {
                    PlaybackOptions details = CapabilityComponentsKt.mapToDetails(playbackFeed, true);
                    playbackState = new NextGenPlayerData(details);
                } else {
                    String message = "No playback information found in episode with id: " + asset.id;
                    playbackState = new NotPlayable(message);
                }
                // Thumbnails become image models. A thumbnail with no image, or one that converts
                // to null, leaves no entry, so three thumbnails with one missing image give two
                // models.
                List thumbnails = asset.images.sizes.thumbnails;
                ArrayList<CapabilityEntry> imageModels = null;
                if (thumbnails != null) {
                    imageModels = new ArrayList<>();
                    for (ThumbnailItem thumbnail : (Iterable<ThumbnailItem>) thumbnails) {
                        ImageRef image = thumbnail.image;
                        CapabilityEntry imageModel = image != null ? ScreenComposablesKt.toVideoItem(image) : null;
                        if (imageModel != null) {
                            imageModels.add(imageModel);
                        }
                    }
                }
                EmptyList emptyList = EmptyList.INSTANCE;
                // imageModels stays null when the thumbnail list is null, so the shared empty list
                // is used instead. This keeps the later concatenation null-free.
                Collection images = (Collection) (imageModels == null ? emptyList : imageModels);
                CreditList credits = asset.credits;
                List castMembers = credits.castMembers;
                ArrayList<GroupCapability> assetModels = null;
                if (castMembers != null) {
                    assetModels = new ArrayList<>();
                    // Only each member's asset is used here; actors and member images are handled
                    // separately further down.
                    for (CastMember member : (Iterable<CastMember>) castMembers) {
                        AssetDto assetDto = member.asset;
                        GroupCapability assetModel = assetDto != null ? ScreenComposablesKt.toSeriesModel(assetDto) : null;
                        if (assetModel != null) {
                            assetModels.add(assetModel);
                        }
                    }
                }
                // Cast asset models come first and thumbnail image models after, in a fresh
                // mutable list. For example, two assets and three images give a list of five, with
                // the assets at indexes 0 and 1.
                ArrayList people = new ArrayList<>(CollectionsKt.plus((Iterable) (assetModels == null ? emptyList : assetModels), images));
                // Only the content id and the combined people list are supplied; every other model
                // field is left null, false or 0 here.
                AssetModel seriesModel = new AssetModel(content.id, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, false, null, null, false,
                        false, 0, null, people, null, -2, 12287);
                // Studio and director names are optional, but videoRef itself must be non-null.
                VideoRef videoRef = asset.videoRef;
                Studio studioRef = videoRef.studio;
                String studio = studioRef != null ? studioRef.name : null;
                Director directorRef = videoRef.director;
                String director = directorRef != null ? directorRef.name : null;
                DurationInfo durationInfo = asset.duration;
                // Seconds and the count are unboxed straight from their wrappers, so durationInfo
                // and episodeCount must be present.
                int duration = durationInfo.seconds;
                EpisodeCount episodeCount = asset.episodeCount;
                int count = episodeCount.count;
                List genres = asset.genres;
                List genreList = genres == null ? emptyList : genres;
                List tags = asset.tags;
                List tagList = tags == null ? emptyList : tags;
                // asset.warnings must exist; only the value inside it may be null.
                ContentWarning warning = asset.warnings.value;
                String warningText = warning != null ? warning.text : null;
                Availability availability = asset.availability.value;
                Copyright copyright = availability.copyright;
                String contentAvailability;
                if (copyright == null || (contentAvailability = copyright.text) == null) {
                    Label availabilityLabel = availability.label;
                    contentAvailability = availabilityLabel != null ? availabilityLabel.text : null;
                }
                DurationReadable readableDuration = asset.readableDuration;
                String readDuration = readableDuration != null ? readableDuration.text : null;
                Stats stats = asset.stats;
                RatingRange minRange;
                Integer min;
                int statMin;
                // Minimum and maximum are resolved separately and each defaults to 0. For example,
                // a range with min 3 and no max gives a progress of 3 and 0.
                if (stats != null && (minRange = stats.ratingRange) != null && (min = minRange.min) != null) {
                    statMin = min;
                } else {
                    statMin = 0;
                }
                RatingRange maxRange;
                Integer max;
                int statMax;
                if (stats != null && (maxRange = stats.ratingRange) != null && (max = maxRange.max) != null) {
                    statMax = max;
                } else {
                    statMax = 0;
                }
                Integer statMaxValue = statMax;
                // PlaybackProgress receives the rating-range bounds resolved above, not a playback
                // position.
                PlaybackProgress playbackProgress = new PlaybackProgress(statMin, statMaxValue, null, 12);
                Iterable creditItems = (Iterable) asset.creditItems;
                // Credit items are mapped one to one, with no null filtering, so creditItems must
                // be non-null. The list is presized to the collection's size, or 10 when the
                // Iterable is not a Collection.
                ArrayList actors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(creditItems, 10));
                for (CreditItem creditItem : (Iterable<CreditItem>) creditItems) {
                    actors.add(MappingUtils.toCredit(creditItem.value));
                }
                OriginalAirDate airDate = asset.originalAirDate;
                String originalAirDate = airDate != null ? airDate.text : null;
                SubtitleInfo subtitle = asset.subtitle;
                String seasonText = subtitle != null ? subtitle.text : null;
                Rights rights;
                Summary summary;
                String description;
                // The description comes from stats.rights.summary and is null if any link in that
                // chain is missing. Summary text itself may also be null.
                if (stats != null && (rights = stats.rights) != null && (summary = rights.summary) != null) {
                    description = summary.text;
                } else {
                    description = null;
                }
                // The rental label pairs the subtitle text with the rights summary text.
                RentalLabel label = new RentalLabel(seasonText, null, description, 2, null);
                Feed feed;
                if (playbackSource != null) {
                    feed = playbackSource.feed;
                } else {
                    feed = null;
                }
                Stage stage;
                List offers;
                Offer offer;
                Access access;
                // Only the first offer of the feed's stage counts. An empty offers list makes
                // firstOrNull return null, which leaves access null.
                if (feed != null && (stage = Stage.of(feed.stage)) != null && (offers = stage.offers) != null
                        && (offer = (Offer) CollectionsKt.firstOrNull(offers)) != null) {
                    access = offer.access;
                } else {
                    access = null;
                }
                Block block;
                List chapters;
                ChapterItem chapter;
                // Likewise only the first chapter of the feed's block is taken. It matters only
                // when no access was found.
                if (feed != null && (block = Block.of(feed.block)) != null && (chapters = block.chapters) != null) {
                    chapter = (ChapterItem) CollectionsKt.firstOrNull(chapters);
                } else {
                    chapter = null;
                }
                PlaybackFlag playbackFlag;
                AccessFlag accessFlag;
                SealedParcelable metadata;
                // The branches pick the metadata in priority order. An access whose flag is true
                // gives Series(true). Any other access gives NullSeries. With no access, a first
                // chapter gives a recordable window. Otherwise the result is EmptyParcelable.
                if (access != null && (playbackFlag = access.playbackFlag) != null
                        && (accessFlag = playbackFlag.accessFlag) != null && accessFlag.flag) {
                    metadata = new Series(true);
                } else if (access != null) {
                    metadata = NullSeries.INSTANCE;
                } else if (chapter != null) {
                    RangeValue range = chapter.range;
                    long start = range.start.millis;
                    long end = range.end.millis;
                    metadata = new SingleRecordable(start, end);
                } else {
                    metadata = EmptyParcelable.INSTANCE;
                }
                // This second pass over the same castMembers list collects a capability per
                // member, where the first pass collected asset models.
                List castList = credits.castMembers;
                ArrayList<Capability> capabilities;
                if (castList != null) {
                    capabilities = new ArrayList<>();
                    for (CastMember member : (Iterable<CastMember>) castList) {
                        ActorDto actor = member.actor;
                        Capability capability;
                        // Fall back to the member's image when the actor gives no capability
                        if (actor == null || (capability = ScreenComposablesKt.toCapability(actor)) == null) {
                            ImageRef image = member.image;
                            if (image != null) {
                                capability = ScreenComposablesKt.toVideoItem(image);
                            } else {
                                capability = null;
                            }
                        }
                        // A member with neither a convertible actor nor an image leaves no entry,
                        // so the capability list can be shorter than the cast.
                        if (capability != null) {
                            capabilities.add(capability);
                        }
                    }
                } else {
                    capabilities = null;
                }
                List capabilityList = capabilities == null ? emptyList : capabilities;
                List actorItems = credits.actors;
                ArrayList<Person> actorPeople;
                if (actorItems != null) {
                    actorPeople = new ArrayList<>();
                    for (ActorItem actorItem : (Iterable<ActorItem>) actorItems) {
                        // Actor items and the general people list go through the same person
                        // conversion; nulls are dropped and a null source list becomes empty.
                        Person person = ViewUtils.toPerson(actorItem.person);
                        if (person != null) {
                            actorPeople.add(person);
                        }
                    }
                } else {
                    actorPeople = null;
                }
                List actorList = actorPeople == null ? emptyList : actorPeople;
                List personItems = credits.people;
                ArrayList<Person> otherPeople;
                if (personItems != null) {
                    otherPeople = new ArrayList<>();
                    for (PersonItem personItem : (Iterable<PersonItem>) personItems) {
                        Person person = ViewUtils.toPerson(personItem.person);
                        if (person != null) {
                            otherPeople.add(person);
                        }
                    }
                } else {
                    otherPeople = null;
                }
                List personList = otherPeople == null ? emptyList : otherPeople;
                // The unboxed count and seconds are boxed again to match the Integer parameters of
                // Episode.
                Integer season = count;
                Integer durationValue = duration;
                // The id, title and slug come straight from the episode asset. The other arguments
                // are the values resolved above, and unmapped fields are null.
                return new Episode(asset.id, studio, director, null, asset.title, null, null, asset.slug, null, null, null, null, null, null, null,
                        season, episodeCount.label, readDuration, durationValue, durationInfo.readable, originalAirDate, null, playbackProgress,
                        tagList, genreList, null, warningText, contentAvailability, null, label, null,
                        null, null, null, null, actorList, personList, null, actors, metadata, seriesModel, playbackState, 0L, capabilityList, null,
                        1359216056, 165117);
            }
        }
        return null;
    }

    /**
     * Maps a query result into the series AssetModel. It returns null when the series or its
     * mobileSeriesDetailsItem is absent. The argument must be SeriesData, or the cast throws
     * ClassCastException. details, episodes, seriesTitle, extras, counter, showInfo and titles
     * must be present on the content.
     */
    @Override
    public final Object resolve(Operation.Data data) {
        app.graphql.Series series = ((SeriesData) data).series;
        if (series != null) {
            ContentDto content = series.mobileSeriesDetailsItem;
            if (content != null) {
                SeriesDetails details = content.details;
                SeriesMeta meta = details.meta;
                String localizerMetaTitle = meta != null ? meta.title : null;
                // The values from content.flags are appended after the genres. distinct then
                // removes repeats while keeping first-seen order; for example, genres [a, b, a]
                // and flag b give [a, b].
                Collection flags = (Collection) CollectionsKt.listOf(content.flags);
                List emptyList = EmptyList.INSTANCE;
                List contentGenres = content.genres;
                ArrayList genres = new ArrayList<>(CollectionsKt.distinct(CollectionsKt.plus((Iterable) (contentGenres == null ? emptyList : contentGenres), flags)));
                List relatedItems = content.relatedItems;
                // At most 12 related items are kept: 20 items give the first 12, and 5 items give
                // all 5.
                List relatedVideos = relatedItems != null ? CollectionsKt.take((Iterable) relatedItems, 12) : emptyList;
                List categories = content.categories;
                List categoryList = categories == null ? emptyList : categories;
                Iterable episodeItems = (Iterable) content.episodes.items;
                ArrayList seasons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(episodeItems, 10));
                int i = 0;
                // The loop builds one Season per episode item, in order. Each entry's tracking
                // data records its zero-based position.
                for (EpisodeItem episodeItem : (Iterable<EpisodeItem>) episodeItems) {
                    int next = i + 1;
                    // The index can only turn negative after wrapping past Integer.MAX_VALUE, and
                    // the check stops the loop by throwing at that point.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String id = episodeItem.id;
                    Cast cast = episodeItem.cast;
                    Integer seasonNumber = cast.seasonNumber;
                    int episodeNumber = episodeItem.number.value;
                    String panelId = episodeItem.panelId;
                    // The tracking position is the item's index in episodes.items; the third item
                    // gets 2. The empty string is passed as the remaining tracking value.
                    PanelTrackingData tracking = new PanelTrackingData(panelId, i, "");
                    String readableSeasonNumber = cast.readableSeasonNumber;
                    seasons.add(new Season(id, seasonNumber, readableSeasonNumber,
                            episodeNumber, panelId, null, tracking));
                    i = next;
                }
                String seriesTitle = content.seriesTitle.text;
                Extras extras = content.extras;
                SeriesImages seriesImages = extras.seriesImages;
                // A banner is built only when series images exist, from their text and url.
                Announcement seriesImagesBanner = seriesImages != null ?
                        ViewUtils.toAnnouncement(seriesImages.text, seriesImages.url) : null;
                ContentDetailPage contentDetailPage = new ContentDetailPage(seriesImagesBanner);

                Favorite fav = content.favorite;
                // favorite stays null, not false, when the content has no favorite block. This
                // lets callers tell "unknown" apart from "not a favourite".
                Boolean favorite = fav != null ? Boolean.valueOf(fav.isFavorite) : null;
                PlaybackDto playback = content.playbackDto;
                PlaybackRef playbackRef;
                Downloadable downloadable;
                String downLoadUrl;
                // The download URL needs the playback DTO, its ref and its downloadable to all be
                // present; otherwise it is null.
                if (playback != null && (playbackRef = playback.ref) != null && (downloadable = playbackRef.downloadable) != null) {
                    downLoadUrl = downloadable.url;
                } else {
                    downLoadUrl = null;
                }
                // The counter must be non-null. A count of 0 gives false and any positive count
                // gives true.
                boolean onTheCounter = content.counter.count > 0;
                // This may be null when the content has no playback episode, and the model accepts
                // that null.
                Episode episodeModel = toEpisode(content);
                SeriesMetadata metadata = content.metadata;
                SeriesRef seriesRef;
                UpcomingEpisode upcomingEpisode;
                // The upcoming episode requires seriesRef and its producer. The fromWrap and
                // licenseWrap holders must exist even when their values are null.
                if (metadata != null && (seriesRef = metadata.seriesRef) != null) {
                    ProducerRef producerRef = seriesRef.producer;
                    String producer = producerRef.name;
                    FromText fromTextOfWrapper = seriesRef.fromWrap.value;
                    String fromText = fromTextOfWrapper != null ? fromTextOfWrapper.text : null;
                    LicenseInfo licenseWrap = seriesRef.licenseWrap.value;
                    String licenseText = licenseWrap != null ? licenseWrap.text : null;
                    String id = seriesRef.id;
                    String producerId = producerRef.id;
                    upcomingEpisode = new UpcomingEpisode(id, producer, producerId, fromText, licenseText, 0L, 32);
                } else {
                    upcomingEpisode = null;
                }

                Trailer seriesTrailer = content.trailer;
                Provider trailer;
                if (seriesTrailer != null) {
                    // A trailer, when present, must carry a videoRef with a value, since the url
                    // is read without checks.
                    String url = seriesTrailer.videoRef.value.url;
                    String id = seriesTrailer.id;
                    trailer = new Provider(id, url);
                } else {
                    trailer = null;
                }
                ShowInfo showInfo = content.showInfo.value;
                Region region = showInfo.region;
                String vignetteText;
                // The region name wins. The catalog name is used only when there is no region or
                // it has no name, and with neither the vignette is omitted.
                if (region == null || (vignetteText = region.name) == null) {
                    Catalog catalog = showInfo.catalog;
                    if (catalog != null) {
                        vignetteText = catalog.name;
                    } else {
                        vignetteText = null;
                    }
                }
                Vignette vignette;
                if (vignetteText != null) {
                    // toEpisode is run again on the same content, producing a separate Episode
                    // built from identical inputs to episodeModel.
                    Episode episode = toEpisode(content);
                    boolean autoplay;
                    if (episode != null) {
                        Integer kind = episode.isFeatured;
                        // Autoplay applies only when isFeatured equals 1 and nothing has been
                        // played. For example, position 0 or no progress gives true, while
                        // position 30 gives false.
                        if (kind != null && kind.intValue() == 1) {
                            PlaybackProgress progress = episode.progress;
                            autoplay = progress == null || progress.position == 0;
                        } else {
                            autoplay = false;
                        }
                    } else {
                        // With no playback episode at all, the vignette is set to autoplay.
                        autoplay = true;
                    }
                    vignette = new Vignette(vignetteText, autoplay);
                } else {
                    vignette = null;
                }
                TitleInfo titles = content.titles.value;
                String titleWrapper = titles != null ? titles.title : null;
                String subTitleWrapper = titles != null ? titles.subtitle : null;
                SeriesMeta colorMeta = details.meta;
                Integer colorInfo;
                // Each level of the colour chain is optional, and any missing level leaves the
                // colour null.
                if (colorMeta != null) {
                    ColorInfo colorInfoRef = colorMeta.colorInfo;
                    if (colorInfoRef != null) {
                        ColorValue colorValue = colorInfoRef.value;
                        if (colorValue != null) {
                            String colorInfoValue = colorValue.hex;
                            if (colorInfoValue != null) {
                                try {
                                    // Color.parseColor turns a hex string into a packed ARGB int;
                                    // for example, "#FF0000" becomes 0xFFFF0000. An unknown or
                                    // malformed string throws IllegalArgumentException.
                                    colorInfo = Color.parseColor(colorInfoValue);
                                } catch (IllegalArgumentException e) {
                                    // A bad colour is logged with the offending string and the
                                    // content id, and the model falls back to no colour instead of
                                    // failing the whole mapping.
                                    Timber.e(e,
                                            ComposeNodeUtils.concat(l_2.s("Failed parsing muteBgColor: ", colorInfoValue, " (series: "), content.id, "}"));
                                    colorInfo = null;
                                }
                            } else {
                                colorInfo = null;
                            }
                        } else {
                            colorInfo = null;
                        }
                    } else {
                        colorInfo = null;
                    }
                } else {
                    colorInfo = null;
                }
                List labelItems = extras.labels;
                ArrayList<ContentLabel> labelModels;
                if (labelItems != null) {
                    labelModels = new ArrayList<>();
                    for (LabelItem labelItem : (Iterable<LabelItem>) labelItems) {
                        // Labels that cannot be converted are dropped. A null labels list gives an
                        // empty list, not null.
                        ContentLabel contentLabel = MappingUtils.toContentLabel(labelItem.label);
                        if (contentLabel != null) {
                            labelModels.add(contentLabel);
                        }
                    }
                } else {
                    labelModels = null;
                }
                // Cast, crew and guest links below follow the same pattern: each link's person is
                // converted, nulls are skipped, and a missing list becomes the empty list.
                List labels = labelModels == null ? emptyList : labelModels;
                List castLinks = extras.castLinks;
                ArrayList<Person> castPeople;
                if (castLinks != null) {
                    castPeople = new ArrayList<>();
                    for (CastLink castLink : (Iterable<CastLink>) castLinks) {
                        Person person = ViewUtils.toPerson(castLink.person);
                        if (person != null) {
                            castPeople.add(person);
                        }
                    }
                } else {
                    castPeople = null;
                }
                List castList = castPeople == null ? emptyList : castPeople;
                List crewLinks = extras.crewLinks;
                ArrayList<Person> crewPeople;
                if (crewLinks != null) {
                    crewPeople = new ArrayList<>();
                    for (CrewLink crewLink : (Iterable<CrewLink>) crewLinks) {
                        Person person = ViewUtils.toPerson(crewLink.person);
                        if (person != null) {
                            crewPeople.add(person);
                        }
                    }
                } else {
                    crewPeople = null;
                }
                List crewList = crewPeople == null ? emptyList : crewPeople;
                List guestLinks = extras.guestLinks;
                ArrayList<Person> guestPeople;
                if (guestLinks != null) {
                    guestPeople = new ArrayList<>();
                    for (GuestLink guestLink : (Iterable<GuestLink>) guestLinks) {
                        Person person = ViewUtils.toPerson(guestLink.person);
                        if (person != null) {
                            guestPeople.add(person);
                        }
                    }
                } else {
                    guestPeople = null;
                }
                List guestList = guestPeople == null ? emptyList : guestPeople;
                RightsFlag rightsFlag;
                boolean isRightsFlagged;
                // Both the flag and the rating read the same rightsFlag object. A missing favorite
                // or rightsFlag gives false and 0.
                if (fav != null && (rightsFlag = fav.rightsFlag) != null && rightsFlag.flag) {
                    isRightsFlagged = true;
                } else {
                    isRightsFlagged = false;
                }
                RightsFlag ratingFlag;
                RatingValue rating;
                int rightsRating;
                if (fav != null && (ratingFlag = fav.rightsFlag) != null && (rating = ratingFlag.rating) != null) {
                    rightsRating = rating.value;
                } else {
                    rightsRating = 0;
                }
                List imageItems = extras.imageItems;
                ArrayList<CapabilityEntry> imageModels = null;
                if (imageItems != null) {
                    imageModels = new ArrayList<>();
                    for (ImageItem imageItem : (Iterable<ImageItem>) imageItems) {
                        ImageRef image = imageItem.image;
                        CapabilityEntry itemAsset = image != null ? ScreenComposablesKt.toVideoItem(image) : null;
                        if (itemAsset != null) {
                            imageModels.add(itemAsset);
                        }
                    }
                }
                Collection imageList = (Collection) (imageModels == null ? emptyList : imageModels);
                ArrayList<GroupCapability> assetsList;
                // imageItems is walked a second time, this time for each item's asset rather than
                // its image. An item can contribute to both lists, one of them or neither.
                if (imageItems != null) {
                    assetsList = new ArrayList<>();
                    for (ImageItem imageItem : (Iterable<ImageItem>) imageItems) {
                        AssetDto asset = imageItem.asset;
                        GroupCapability itemAsset = asset != null ? ScreenComposablesKt.toSeriesModel(asset) : null;
                        if (itemAsset != null) {
                            assetsList.add(itemAsset);
                        }
                    }
                } else {
                    assetsList = null;
                }
                // Asset models come first and image models after. For example, two items that each
                // carry an asset and an image give four entries.
                ArrayList images = new ArrayList<>(CollectionsKt.plus((Iterable) (assetsList != null ? assetsList : emptyList), imageList));
                Award award = extras.award;
                Attribution afWrapper;
                SiblingGroup attribution;
                // The attribution is converted only when an award with an attribution exists;
                // otherwise the model gets null.
                if (award != null && (afWrapper = award.attribution) != null) {
                    attribution = ViewUtils.toSiblingGroup(afWrapper);
                } else {
                    attribution = null;
                }
                String id = content.id;
                String seriesTitleTitle = content.title;
                String description = content.description;
                boolean canPlayFlag = content.flag;
                // Identity, title and description come straight from the content, canPlayFlag from
                // content.flag, and the rest from the values resolved above. The episode model,
                // upcoming episode, trailer and vignette may each be null.
                return new AssetModel(id, localizerMetaTitle, seriesTitleTitle, colorInfo, null, description, null,
                        contentDetailPage, null, genres, downLoadUrl, titleWrapper, subTitleWrapper, relatedVideos, categoryList, seasons,
                        seriesTitle, episodeModel, upcomingEpisode, favorite, null, labels, castList, crewList, guestList,
                        vignette, onTheCounter, trailer, null, canPlayFlag, isRightsFlagged, rightsRating, null, images,
                        attribution, 939636022, 3152);
            }
        }
        // Reached when the response has no series or no detail item, so callers must handle a null
        // model.
        return null;
    }
}

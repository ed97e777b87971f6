/*
 * Turns a GraphQL series-detail response into the app's Series model, with the series' next
 * episode mapped into a full Episode. resolve is the entry point: it walks the series node, turns
 * nullable nested fields into model values with null or empty-list defaults, and calls mapEpisode
 * for the next episode. mapEpisode relies on two static helpers on the same episode record.
 * mapPlayback picks a player payload or a not-playable state, and mapStreams merges group and
 * capability entries into one list. The injected clock is the only stored state and is read only
 * inside mapEpisode when computing the countdown badge.
 */
package app.episode.mapping;

import com.apollographql.apollo3.api.Operation;
import app.data.resolve.Resolver;
import app.graphql2.tvseries.EpisodeData;
import app.graphql2.tvseries.EpisodeResponse;
import app.graphql2.tvseries.AssetItem;
import app.graphql2.tvseries.Attribution;
import app.graphql2.tvseries.AudioLanguage;
import app.graphql2.tvseries.BrandImage;
import app.graphql2.tvseries.Broadcast;
import app.graphql2.tvseries.BroadcastChannel;
import app.graphql2.tvseries.CapabilityFragment;
import app.graphql2.tvseries.CapabilityItem;
import app.graphql2.tvseries.Caption;
import app.graphql2.tvseries.CategoryItem;
import app.graphql2.tvseries.ChannelInfo;
import app.graphql2.tvseries.ClipItem;
import app.graphql2.tvseries.ClipList;
import app.graphql2.tvseries.ColorValue;
import app.graphql2.tvseries.Description;
import app.graphql2.tvseries.Entitlement;
import app.graphql2.tvseries.EntitlementDetails;
import app.graphql2.tvseries.EpisodeCategory;
import app.graphql2.tvseries.EpisodeExternalIds;
import app.graphql2.tvseries.EpisodeGenre;
import app.graphql2.tvseries.EpisodeHolder;
import app.graphql2.tvseries.EpisodeLists;
import app.graphql2.tvseries.EpisodeNumber;
import app.graphql2.tvseries.EpisodePrimaryId;
import app.graphql2.tvseries.EpisodeQuaternaryId;
import app.graphql2.tvseries.EpisodeRecord;
import app.graphql2.tvseries.EpisodeSecondaryId;
import app.graphql2.tvseries.EpisodeTag;
import app.graphql2.tvseries.EpisodeTertiaryId;
import app.graphql2.tvseries.ExternalIdSet;
import app.graphql2.tvseries.FallbackImage;
import app.graphql2.tvseries.Feed;
import app.graphql2.tvseries.GenreItem;
import app.graphql2.tvseries.GroupFragment;
import app.graphql2.tvseries.GroupItem;
import app.graphql2.tvseries.LiveFeed;
import app.graphql2.tvseries.LiveStream;
import app.graphql2.tvseries.LogoImage;
import app.graphql2.tvseries.MainImage;
import app.graphql2.tvseries.Network;
import app.graphql2.tvseries.PlaybackContainer;
import app.graphql2.tvseries.PrimaryId;
import app.graphql2.tvseries.ProgressInfo;
import app.graphql2.tvseries.ProviderItem;
import app.graphql2.tvseries.PublicationWindow;
import app.graphql2.tvseries.RatingInfo;
import app.graphql2.tvseries.RecordingInfo;
import app.graphql2.tvseries.RentalInfo;
import app.graphql2.tvseries.RentalLabelInfo;
import app.graphql2.tvseries.RentalPrice;
import app.graphql2.tvseries.RestrictionFlag;
import app.graphql2.tvseries.RestrictionRule;
import app.graphql2.tvseries.RuntimeInfo;
import app.graphql2.tvseries.ScheduledTime;
import app.graphql2.tvseries.SeasonRef;
import app.graphql2.tvseries.SecondaryId;
import app.graphql2.tvseries.SeriesMetadata;
import app.graphql2.tvseries.SeriesNode;
import app.graphql2.tvseries.StreamRestriction;
import app.graphql2.tvseries.TagItem;
import app.graphql2.tvseries.TertiaryId;
import app.graphql2.tvseries.TimeRange;
import app.graphql2.tvseries.TitleContainer;
import app.graphql2.tvseries.TitleInfo;
import app.graphql2.tvseries.TitleStyle;
import app.graphql2.tvseries.TrailerItem;
import app.graphql2.tvseries.UpcomingDetails;
import app.graphql2.tvseries.UpcomingEpisodeNode;
import app.graphql2.tvseries.UpcomingHolder;
import app.graphql2.tvseries.ViewerState;
import app.graphql2.tvseries.VignetteFragment;
import app.graphql2.tvseries.VignetteHolder;
import app.graphql2.tvseries.VodFeed;

import timber.log.Timber;

import app.mapping.ContentMappers;

import app.media.util.Clock2;

import app.model.Announcement;
import app.model.Availability;
import app.model.AvailabilityWindow;
import app.model.CapabilityEntry;
import app.model.tv.Channel;
import app.model.ContentDetailPage;
import app.model.tv.Episode;
import app.model.ExternalIds;
import app.model.GroupCapability;
import app.model.Label;
import app.model.LiveNow;
import app.model.LiveScheduled;
import app.model.NextGenPlayerData;
import app.model.NoAvailability;
import app.model.NotPlayable;
import app.model.PlaybackProgress;
import app.model.PlaybackState;
import app.model.tv.Poster;
import app.model.Provider;
import app.model.tv.Series;
import app.model.Trailer;
import app.model.PlaybackSpecification;
import app.model.UpcomingEpisode;
import app.model.Vignette;

import app.ui.CapabilityComponentsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.ui.helpers.UiHelpers;
import app.ui.util.ViewUtils;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import se.tv4.shared.businessrules.model.rental.RentalLabel;

/**
 * Implements Resolver so a finished GraphQL operation result can be handed in generically; resolve
 * hands back either a Series or null.
 */
public final class EpisodeMapper2 implements Resolver {

    /**
     * Passed to the countdown-badge calculation in mapEpisode; the playable-now check there calls
     * the static Clock2.now() instead of using this instance.
     */
    public final Clock2 clock;

    /**
     * Stores the clock without a null check; it is read only later, when mapEpisode runs.
     */
    public EpisodeMapper2(Clock2 clock) {
        this.clock = clock;
    }

    /**
     * Builds one list of asset entries from an episode record, with group entries first and
     * capability entries after them. A null source list counts as empty, and items with a null
     * fragment or a null mapper result are dropped. For example, two groups and three
     * capabilities, one of which has a null fragment, give four entries: the two groups, then two
     * capabilities. record.lists is read without a null check. Each call returns a new ArrayList.
     */
    public static ArrayList mapStreams(EpisodeRecord record) {
        EpisodeLists lists = record.lists;
        List capabilityItems = lists.capabilities;
        ArrayList groupList = null;
        ArrayList capabilityList;
        // An absent capability list leaves capabilityList null; the shared empty list replaces it
        // below, so a missing list and an empty list produce the same result.
        if (capabilityItems != null) {
            capabilityList = new ArrayList<>();
            for (CapabilityItem item : (Iterable<CapabilityItem>) capabilityItems) {
                CapabilityFragment fragment = item.capability;
                CapabilityEntry entry;
                if (fragment != null) {
                    entry = ContentMappers.toCapabilityEntry(fragment);
                } else {
                    entry = null;
                }
                // Null mapper results are skipped rather than stored, so neither part of the
                // returned list holds null entries.
                if (entry != null) {
                    capabilityList.add(entry);
                }
            }
        } else {
            capabilityList = null;
        }
        // Kotlin's shared immutable empty list is used here only as an input to plus; it is never
        // returned directly.
        List empty = EmptyList.INSTANCE;
        Collection capabilities = (Collection) (capabilityList == null ? empty : capabilityList);
        List groupItems = lists.groups;
        if (groupItems != null) {
            groupList = new ArrayList<>();
            for (GroupItem item : (Iterable<GroupItem>) groupItems) {
                GroupFragment fragment = item.group;
                GroupCapability group;
                if (fragment != null) {
                    group = ContentMappers.toGroupCapability(fragment);
                } else {
                    group = null;
                }
                if (group != null) {
                    groupList.add(group);
                }
            }
        }
        // CollectionsKt.plus appends the capabilities after the groups, and copying the result
        // into a new ArrayList gives the mutable return type.
        return new ArrayList<>(CollectionsKt.plus((Iterable) (groupList != null ? groupList : empty), capabilities));
    }

    /**
     * Yields NextGenPlayerData only when both the playback container and its feed are present. Any
     * other shape yields NotPlayable, whose message ends with the record id: an id of abc gives a
     * message ending in "with id: abc".
     */
    public static PlaybackState mapPlayback(EpisodeRecord record) {
        PlaybackContainer playback = record.playback;
        if (playback != null) {
            Feed feed = playback.feed;
            if (feed != null) {
                return new NextGenPlayerData(CapabilityComponentsKt.mapToDetails(feed.feed, true));
            }
        }
        return new NotPlayable("No playback information found in episode with id: " + record.id);
    }

    /**
     * The result must be an EpisodeResponse, or the cast throws ClassCastException. Null is
     * returned when the response has no data or no series. Otherwise each optional field is mapped
     * with a null or empty-list default, and the results are assembled into one Series.
     */
    @Override
    public final Object resolve(Operation.Data result) {
        EpisodeResponse response = (EpisodeResponse) result;
        EpisodeData data = response.data;
        if (data != null) {
            SeriesNode series = data.series;
            if (series != null) {
                // header is dereferenced without a null check, as are metadata, views, images,
                // images.main, logo and externalRefs further down. A response missing any of them
                // throws NullPointerException here rather than returning null.
                TitleContainer header = series.header;
                TitleInfo title = header.title;
                String titleText = title != null ? title.text : null;
                // muteBgColor stays null unless the title style carries a hex string that
                // Color.parseColor accepts, such as "#FF0000". A rejected string is logged with
                // the series id, and mapping continues without a color.
                Integer muteBgColor = null;
                if (title != null) {
                    TitleStyle style = title.style;
                    if (style != null) {
                        ColorValue color = style.color;
                        if (color != null) {
                            String hex = color.hex;
                            if (hex != null) {
                                try {
                                    muteBgColor = Color.parseColor(hex);
                                } catch (IllegalArgumentException e) {
                                    Timber.e(e,
                                            "Failed parsing muteBgColor: " + hex + " (series: " + series.id + "}");
                                }
                            }
                        }
                    }
                }
                // The font family is looked up separately from the color, so a style with no color
                // still gives its font family, and a missing style gives null for both.
                TitleInfo mutedTitle = header.title;
                TitleStyle mutedStyle;
                String muteFontFamily;
                if (mutedTitle != null && (mutedStyle = mutedTitle.style) != null) {
                    muteFontFamily = mutedStyle.fontFamily;
                } else {
                    muteFontFamily = null;
                }
                List empty = EmptyList.INSTANCE;
                List cast = series.cast;
                // The cast is capped at its first 12 entries; 20 members keep 12 and a list of 5
                // keeps all 5. Directors and languages pass through whole, and each missing list
                // becomes the shared empty list.
                List castOrEmpty = cast != null ? CollectionsKt.take((Iterable) cast, 12) : empty;
                List directors = series.directors;
                List directorsOrEmpty = directors == null ? empty : directors;
                List languages = series.languages;
                List languagesOrEmpty = languages == null ? empty : languages;
                SeriesMetadata metadata = series.metadata;
                Attribution attribution = metadata.channel;
                // An announcement is built from the channel attribution's id and url only when
                // that attribution exists. The detail page is created either way and may wrap a
                // null announcement.
                Announcement announcement = attribution != null
                        ? ViewUtils.toAnnouncement(attribution.id, attribution.url) : null;
                ContentDetailPage detailPage = new ContentDetailPage(announcement);
                Entitlement entitlement = series.entitlement;
                // isEntitled has three states: null when the entitlement block is missing,
                // otherwise the block's active flag.
                Boolean isEntitled = entitlement != null ? Boolean.valueOf(entitlement.active) : null;
                Broadcast broadcast = series.broadcast;
                BroadcastChannel broadcastChannel;
                ChannelInfo channelInfo;
                String channelName;
                // channelName needs the broadcast, its channel and the channel info all present;
                // any missing link gives null.
                if (broadcast != null && (broadcastChannel = broadcast.channel) != null
                        && (channelInfo = broadcastChannel.info) != null) {
                    channelName = channelInfo.name;
                } else {
                    channelName = null;
                }
                // Any positive view count counts as having views: 1 gives true and 0 gives false.
                boolean hasViews = series.views.count > 0;
                // Null when the series has no next-episode node or that node has no record.
                Episode nextEpisode = mapEpisode(series);
                Network network = series.network;
                Channel channel;
                // When a network is present, its details and logo are read unguarded, so a network
                // lacking them throws NullPointerException.
                if (network != null) {
                    String networkLogoUrl = network.details.logo.url;
                    String networkId = network.id;
                    channel = new Channel(networkId, networkLogoUrl);
                } else {
                    channel = null;
                }
                // The brand image url is preferred, and the fallback image url is used when the
                // brand image or its url is null. The Poster is created only when one of the two
                // yields a url.
                MainImage mainImage = series.images.main;
                BrandImage brandImage = mainImage.brand;
                String posterUrl;
                if (brandImage == null || (posterUrl = brandImage.url) == null) {
                    FallbackImage fallbackImage = mainImage.fallback;
                    if (fallbackImage != null) {
                        posterUrl = fallbackImage.url;
                    } else {
                        posterUrl = null;
                    }
                }
                Poster poster;
                if (posterUrl != null) {
                    // A second Episode is mapped from the same next-episode node, solely to decide
                    // the poster's start flag.
                    Episode firstEpisode = mapEpisode(series);
                    // true when there is no episode, or episode 1 has no progress yet
                    boolean startFromBeginning;
                    if (firstEpisode != null) {
                        Integer episodeNumber = firstEpisode.episodeNumber;
                        // Episode 1 with no progress, or with progress at position 0, gives true.
                        // Episode 1 at position 300 gives false. Episode 2, or an episode with no
                        // number, also gives false.
                        if (episodeNumber != null && episodeNumber.intValue() == 1) {
                            PlaybackProgress progress = firstEpisode.progress;
                            if (progress == null || progress.position == 0) {
                                startFromBeginning = true;
                            } else {
                                startFromBeginning = false;
                            }
                        } else {
                            startFromBeginning = false;
                        }
                    } else {
                        startFromBeginning = true;
                    }
                    poster = new Poster(posterUrl, startFromBeginning);
                } else {
                    poster = null;
                }
                // logo itself is read unguarded, but its image may be null, which gives a null
                // logo url.
                LogoImage logoImage = series.logo.image;
                String logoUrl = logoImage != null ? logoImage.url : null;
                List providers = metadata.providers;
                ArrayList providerList;
                // Providers that UiHelpers.toProvider maps to null are dropped, and a missing
                // providers list becomes empty.
                if (providers != null) {
                    providerList = new ArrayList<>();
                    for (ProviderItem item : (Iterable<ProviderItem>) providers) {
                        Provider provider = UiHelpers.toProvider(item.provider);
                        if (provider != null) {
                            providerList.add(provider);
                        }
                    }
                } else {
                    providerList = null;
                }
                List providersOrEmpty = providerList == null ? empty : providerList;
                ClipList clips = series.clips;
                List clipItems;
                ArrayList clipList;
                // Clips keep their list order, and each clip's zero-based position is passed to
                // toContentItem, so the third clip receives index 2. A missing clip list or item
                // list becomes empty.
                if (clips != null && (clipItems = clips.items) != null) {
                    Iterable iterable = (Iterable) clipItems;
                    // The list is presized to the source size, or to 10 if the source is not a
                    // Collection.
                    clipList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    int index = 0;
                    for (Object item : iterable) {
                        int nextIndex = index + 1;
                        clipList.add(ContentMappers.toContentItem(((ClipItem) item).clip, 0, index, null, 5));
                        index = nextIndex;
                    }
                } else {
                    clipList = null;
                }
                List clipsOrEmpty = clipList == null ? empty : clipList;
                // Genres, tags and categories follow the same rule: labels that ViewUtils.toLabel
                // turns into null are dropped, and a missing source list becomes the shared empty
                // list.
                List genres = metadata.genres;
                ArrayList genreList;
                if (genres != null) {
                    genreList = new ArrayList<>();
                    for (GenreItem item : (Iterable<GenreItem>) genres) {
                        Label label = ViewUtils.toLabel(item.genre);
                        if (label != null) {
                            genreList.add(label);
                        }
                    }
                } else {
                    genreList = null;
                }
                List genresOrEmpty = genreList == null ? empty : genreList;
                List tags = metadata.tags;
                ArrayList tagList;
                if (tags != null) {
                    tagList = new ArrayList<>();
                    for (TagItem item : (Iterable<TagItem>) tags) {
                        Label label = ViewUtils.toLabel(item.tag);
                        if (label != null) {
                            tagList.add(label);
                        }
                    }
                } else {
                    tagList = null;
                }
                List tagsOrEmpty = tagList == null ? empty : tagList;
                List categories = metadata.categories;
                ArrayList categoryList;
                if (categories != null) {
                    categoryList = new ArrayList<>();
                    for (CategoryItem item : (Iterable<CategoryItem>) categories) {
                        Label label = ViewUtils.toLabel(item.category);
                        if (label != null) {
                            categoryList.add(label);
                        }
                    }
                } else {
                    categoryList = null;
                }
                List categoriesOrEmpty = categoryList == null ? empty : categoryList;
                // An upcoming episode needs both the holder and its episode node. The node's
                // details and timing are then read without null checks.
                UpcomingHolder upcomingHolder = series.upcoming;
                UpcomingEpisodeNode upcomingNode;
                UpcomingEpisode upcomingEpisode;
                if (upcomingHolder != null && (upcomingNode = upcomingHolder.episode) != null) {
                    UpcomingDetails details = upcomingNode.details;
                    String topic = details.topic;
                    ScheduledTime scheduledAt = upcomingNode.timing.scheduledAt;
                    String scheduleLabel = scheduledAt != null ? scheduledAt.label : null;
                    TimeUnit unit = TimeUnit.SECONDS;
                    long seconds;
                    // A missing scheduled time gives 0 seconds and a null label. Seconds convert
                    // to milliseconds, so 90 becomes 90000.
                    if (scheduledAt != null) {
                        seconds = scheduledAt.seconds;
                    } else {
                        seconds = 0L;
                    }
                    long millis = unit.toMillis(seconds);
                    String upcomingId = upcomingNode.id;
                    String upcomingTitle = details.title;
                    upcomingEpisode = new UpcomingEpisode(upcomingId, topic, upcomingTitle, scheduleLabel, null,
                            millis, 16);
                } else {
                    upcomingEpisode = null;
                }
                // recordingEnabled needs the entitlement, its details and a true flag.
                // episodesRecorded falls back to 0 when the entitlement, its details or its
                // recordings block is missing.
                EntitlementDetails entitlementDetails;
                boolean recordingEnabled;
                if (entitlement != null && (entitlementDetails = entitlement.details) != null
                        && entitlementDetails.recordingEnabled) {
                    recordingEnabled = true;
                } else {
                    recordingEnabled = false;
                }
                EntitlementDetails recordingDetails;
                RecordingInfo recordings;
                int episodesRecorded;
                if (entitlement != null && (recordingDetails = entitlement.details) != null
                        && (recordings = recordingDetails.recordings) != null) {
                    episodesRecorded = recordings.episodesRecorded;
                } else {
                    episodesRecorded = 0;
                }
                // Series ids fill the third to fifth ExternalIds slots and leave the first two
                // null; mapEpisode instead fills the first four slots and leaves the fifth null.
                ExternalIdSet externalIdSet = series.externalRefs.ids;
                PrimaryId primaryId = externalIdSet.primary;
                String primary = primaryId != null ? primaryId.value : null;
                SecondaryId secondaryId = externalIdSet.secondary;
                String secondary = secondaryId != null ? secondaryId.value : null;
                TertiaryId tertiaryId = externalIdSet.tertiary;
                String tertiary = tertiaryId != null ? tertiaryId.value : null;
                ExternalIds externalIds = new ExternalIds(null, null, primary, secondary, tertiary);
                // Assets are walked twice, once for capability entries and once for group entries,
                // so one asset carrying both fragments contributes to both lists. A missing assets
                // list makes both lists empty.
                List assets = metadata.assets;
                ArrayList capabilityList;
                if (assets != null) {
                    capabilityList = new ArrayList<>();
                    for (AssetItem item : (Iterable<AssetItem>) assets) {
                        CapabilityFragment fragment = item.capability;
                        CapabilityEntry entry;
                        if (fragment != null) {
                            entry = ContentMappers.toCapabilityEntry(fragment);
                        } else {
                            entry = null;
                        }
                        if (entry != null) {
                            capabilityList.add(entry);
                        }
                    }
                } else {
                    capabilityList = null;
                }
                Collection capabilities = (Collection) (capabilityList == null ? empty : capabilityList);
                ArrayList groupList;
                if (assets != null) {
                    groupList = new ArrayList<>();
                    for (AssetItem item : (Iterable<AssetItem>) assets) {
                        GroupFragment fragment = item.group;
                        GroupCapability group;
                        if (fragment != null) {
                            group = ContentMappers.toGroupCapability(fragment);
                        } else {
                            group = null;
                        }
                        if (group != null) {
                            groupList.add(group);
                        }
                    }
                } else {
                    groupList = null;
                }
                // The merge uses the same group-first order as mapStreams, so series and episode
                // asset lists are ordered alike.
                ArrayList assetEntries = new ArrayList<>(CollectionsKt.plus((Iterable) (groupList != null ? groupList : empty),
                        capabilities));
                VignetteHolder vignetteHolder = metadata.vignette;
                VignetteFragment vignetteFragment;
                Vignette vignette;
                // A vignette is mapped only when both the holder and its fragment exist.
                if (vignetteHolder != null && (vignetteFragment = vignetteHolder.vignette) != null) {
                    vignette = ViewUtils.toVignette(vignetteFragment);
                } else {
                    vignette = null;
                }
                boolean featured = series.featured;
                String seriesId = series.id;
                String seriesTitle = series.title;
                String description = series.description;
                String synopsis = series.synopsis;
                String slug = series.slug;
                String metadataId = metadata.id;
                // Values not gathered by this method are passed as null.
                return new Series(seriesId, titleText, seriesTitle, muteBgColor, muteFontFamily, description, synopsis,
                        detailPage, slug, languagesOrEmpty, channelName, logoUrl, null, castOrEmpty, directorsOrEmpty,
                        null, null, nextEpisode, upcomingEpisode, isEntitled, metadataId, providersOrEmpty,
                        genresOrEmpty, tagsOrEmpty, categoriesOrEmpty, poster, hasViews, channel, externalIds,
                        featured, recordingEnabled, episodesRecorded, clipsOrEmpty, assetEntries, vignette,
                        415862838, 2064);
            }
        }
        // Reached only when the response has no data or no series.
        return null;
    }

    /**
     * Returns null when the series has no next-episode holder or the holder has no record.
     * Otherwise it maps the record into a full Episode. It calls mapPlayback and mapStreams twice
     * each on the same record: once for the series back-reference or stored state, and once for
     * the playable check or the episode's own asset list. The clock field is used only for the
     * countdown badge.
     */
    public final Episode mapEpisode(SeriesNode series) {
        EpisodeHolder holder = series.nextEpisode;
        PublicationWindow publicationWindow = null;
        Episode episode = null;
        if (holder != null) {
            EpisodeRecord record = holder.episode;
            if (record != null) {
                PlaybackState playbackState = mapPlayback(record);
                ArrayList assetEntries = mapStreams(record);
                String seriesId = series.id;
                // A minimal Series used as the episode's back-reference. It carries only the
                // series id and this record's asset entries; its other fields are null, false or
                // 0.
                Series seriesRef = new Series(seriesId, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, null, null, false, false, 0, null, assetEntries, null, -2, 12287);
                SeasonRef season = record.season;
                // The season number is null when there is no season reference. episodeNumber,
                // runtime, rating and lists are read without null checks, so each must be present.
                Integer seasonNumber = season != null ? Integer.valueOf(season.number) : null;
                EpisodeNumber episodeNumber = record.episodeNumber;
                int number = episodeNumber.number;
                RuntimeInfo runtime = record.runtime;
                int runtimeValue = runtime.value;
                Caption caption = record.caption;
                String captionText = caption != null ? caption.text : null;
                Description description = record.description;
                // Both the description text and the short text are null when the description block
                // is missing.
                String descriptionText = description != null ? description.text : null;
                String shortDescription = description != null ? description.shortText : null;
                RatingInfo ratingInfo = record.rating.info;
                String ratingCode = ratingInfo != null ? ratingInfo.code : null;
                EpisodeLists lists = record.lists;
                List genres = lists.genres;
                ArrayList genreList;
                if (genres != null) {
                    genreList = new ArrayList<>();
                    for (EpisodeGenre item : (Iterable<EpisodeGenre>) genres) {
                        Label label = ViewUtils.toLabel(item.genre);
                        if (label != null) {
                            genreList.add(label);
                        }
                    }
                } else {
                    genreList = null;
                }
                // Genre, tag and category lists follow the same drop-null and empty-default rules
                // as in resolve.
                List empty = EmptyList.INSTANCE;
                List genresOrEmpty = genreList == null ? empty : genreList;
                List tags = lists.tags;
                ArrayList tagList;
                if (tags != null) {
                    tagList = new ArrayList<>();
                    for (EpisodeTag item : (Iterable<EpisodeTag>) tags) {
                        Label label = ViewUtils.toLabel(item.tag);
                        if (label != null) {
                            tagList.add(label);
                        }
                    }
                } else {
                    tagList = null;
                }
                List tagsOrEmpty = tagList == null ? empty : tagList;
                List categories = lists.categories;
                ArrayList categoryList;
                if (categories != null) {
                    categoryList = new ArrayList<>();
                    for (EpisodeCategory item : (Iterable<EpisodeCategory>) categories) {
                        Label label = ViewUtils.toLabel(item.category);
                        if (label != null) {
                            categoryList.add(label);
                        }
                    }
                } else {
                    categoryList = null;
                }
                List categoriesOrEmpty = categoryList == null ? empty : categoryList;
                PlaybackState currentPlayback = mapPlayback(record);
                NextGenPlayerData playerData;
                // Only NextGenPlayerData can be playable now; a NotPlayable state sets playableNow
                // to false without consulting the clock.
                if (currentPlayback instanceof NextGenPlayerData) {
                    playerData = (NextGenPlayerData) currentPlayback;
                } else {
                    playerData = null;
                }
                Clock2 clock = this.clock;
                boolean playableNow;
                if (playerData != null) {
                    // The current time comes from the static Clock2.now(), not from the injected
                    // clock.
                    playableNow = ViewUtils.isPlayableNow(playerData, Clock2.now());
                } else {
                    playableNow = false;
                }
                ViewerState viewerState = record.viewerState;
                ProgressInfo progressInfo;
                PlaybackProgress progress;
                // Progress needs both viewerState and its progress block. A null position becomes
                // 0, while percent and label stay nullable.
                if (viewerState != null && (progressInfo = viewerState.progress) != null) {
                    Integer position = progressInfo.position;
                    int positionValue = position != null ? position.intValue() : 0;
                    Integer percent = progressInfo.percent;
                    String progressLabel = progressInfo.label;
                    progress = new PlaybackProgress(positionValue, percent, progressLabel, 4);
                } else {
                    progress = null;
                }
                PlaybackContainer playback = record.playback;
                Feed feed;
                PlaybackProgress countdownBadge;
                // the countdown only applies while the episode is not playable yet
                if (playableNow || playback == null || (feed = playback.feed) == null
                        || (countdownBadge = CapabilityComponentsKt.getCountdownBadge(feed.feed, clock)) == null) {
                    // The viewer progress is used instead when the episode is playable now, when
                    // no playback feed exists, or when getCountdownBadge returns null. This one
                    // value therefore holds either a countdown badge or the watch progress.
                    countdownBadge = progress;
                }
                // Episode ids fill the first four ExternalIds slots and leave the fifth null. The
                // ids block itself is read unguarded.
                EpisodeExternalIds ids = record.externalRefs.ids;
                EpisodePrimaryId primaryId = ids.primary;
                String primary = primaryId != null ? primaryId.value : null;
                EpisodeSecondaryId secondaryId = ids.secondary;
                String secondary = secondaryId != null ? secondaryId.value : null;
                EpisodeTertiaryId tertiaryId = ids.tertiary;
                String tertiary = tertiaryId != null ? tertiaryId.value : null;
                EpisodeQuaternaryId quaternaryId = ids.quaternary;
                String quaternary = quaternaryId != null ? quaternaryId.value : null;
                ExternalIds externalIds = new ExternalIds(primary, secondary, tertiary, quaternary, null);
                List trailers = record.trailers;
                Trailer trailer;
                // Every trailer is mapped, but only the first is kept; an empty list also yields
                // null.
                if (trailers != null) {
                    Iterable iterable = (Iterable) trailers;
                    ArrayList trailerList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (TrailerItem item : (Iterable<TrailerItem>) iterable) {
                        PlaybackSpecification asset = ViewUtils.toTrailerAsset(item.video.asset);
                        trailerList.add(new Trailer(asset));
                    }
                    trailer = (Trailer) CollectionsKt.firstOrNull(trailerList);
                } else {
                    trailer = null;
                }
                // audioLanguages is iterated without a null check. Each code is capitalized, and
                // the original order is kept.
                Iterable audioLanguages = (Iterable) record.audioLanguages;
                ArrayList languageList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(audioLanguages, 10));
                for (AudioLanguage language : (Iterable<AudioLanguage>) audioLanguages) {
                    languageList.add(UiHelpers.capitalize(language.code));
                }
                RentalPrice rentalPrice = record.rentalPrice;
                String priceText = rentalPrice != null ? rentalPrice.text : null;
                RentalInfo rental;
                RentalLabelInfo rentalLabelInfo;
                String rentalText;
                if (viewerState != null && (rental = viewerState.rental) != null
                        && (rentalLabelInfo = rental.label) != null) {
                    rentalText = rentalLabelInfo.text;
                } else {
                    rentalText = null;
                }
                // Combines the rental price text with the viewer's rental label text; either may
                // be null when its source block is missing.
                RentalLabel rentalLabel = new RentalLabel(priceText, null, rentalText, 2, null);
                Feed playbackFeed;
                if (playback != null) {
                    playbackFeed = playback.feed;
                } else {
                    playbackFeed = null;
                }
                LiveFeed live;
                List streams;
                LiveStream firstStream;
                StreamRestriction restriction;
                // The live restriction comes only from the first live stream. A missing feed, live
                // block, stream list or first stream gives null.
                if (playbackFeed != null && (live = playbackFeed.live) != null && (streams = live.streams) != null
                        && (firstStream = (LiveStream) CollectionsKt.firstOrNull(streams)) != null) {
                    restriction = firstStream.restriction;
                } else {
                    restriction = null;
                }
                // Only the first VOD publication window is considered; without one,
                // publicationWindow keeps its initial null.
                if (playbackFeed != null) {
                    VodFeed vod = playbackFeed.vod;
                    if (vod != null) {
                        List windows = vod.windows;
                        if (windows != null) {
                            publicationWindow = (PublicationWindow) CollectionsKt.firstOrNull(windows);
                        }
                    }
                }
                RestrictionRule rule;
                RestrictionFlag flag;
                Availability availability;
                // Live takes precedence over VOD. A first-stream restriction with an active flag
                // gives LiveNow(true). Any other restriction, including one with no flag, gives
                // LiveScheduled. With no restriction, a VOD window from 1000 to 5000 gives
                // AvailabilityWindow(1000, 5000). Otherwise the result is NoAvailability.
                if (restriction != null && (rule = restriction.rule) != null && (flag = rule.flag) != null
                        && flag.active) {
                    availability = new LiveNow(true);
                } else if (restriction != null) {
                    availability = LiveScheduled.INSTANCE;
                } else if (publicationWindow != null) {
                    // The range and both of its endpoints are read without null checks.
                    TimeRange range = publicationWindow.range;
                    long start = range.start.value;
                    long end = range.end.value;
                    availability = new AvailabilityWindow(start, end);
                } else {
                    availability = NoAvailability.INSTANCE;
                }
                // A second call yields a separate ArrayList from the one held by the series
                // back-reference, though its contents are built the same way.
                ArrayList assetList = mapStreams(record);
                Integer runtimeBoxed = runtimeValue;
                Integer numberBoxed = number;
                String episodeId = record.id;
                String episodeTitle = record.title;
                String seriesTitle = record.seriesTitle;
                String slug = record.slug;
                String runtimeText = runtime.formatted;
                String numberLabel = episodeNumber.label;
                // Fields not gathered by this method are passed as null, and the resolved playback
                // state travels with the episode alongside the countdown-or-progress value.
                episode = new Episode(episodeId, null, null, null, episodeTitle, null, null, seriesTitle, slug, null,
                        null, null, seasonNumber, null, null, runtimeBoxed, runtimeText, captionText, numberBoxed,
                        numberLabel, descriptionText, shortDescription, countdownBadge, null, null, null, ratingCode,
                        null, null, rentalLabel, null, externalIds, null, null, genresOrEmpty, tagsOrEmpty,
                        categoriesOrEmpty, trailer, languageList, availability, seriesRef, playbackState, 0L,
                        assetList, null, -603735618, 163957);
            }
        }
        // Still null when the holder or its record was missing.
        return episode;
    }
}

package view;

import app.graphql2.AssetDto;
import app.graphql2.Attribution;
import app.graphql2.AttributionSibling;
import app.graphql2.Feed;
import app.graphql2.MovieNode;
import app.model.Announcement;
import app.model.ContentItem2;
import app.model.EmptyParcelable;
import app.model.ImportantAnnouncement;
import app.model.MovieLink;
import app.model.NextGenPlayerData;
import app.model.NullSeries;
import app.model.PlaybackEntitlement;
import app.model.PlaybackSpecification;
import app.model.SealedParcelable;
import app.model.Series;
import app.model.Sibling;
import app.model.SiblingGroup;
import app.model.SingleRecordable;
import app.model.StringMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Small conversions the detail mappers share: GraphQL values of a detail page into the app's
 * models (announcement, trailer spec, related items, recording state, sibling group) and the
 * availability rule of a playback.
 */
public final class ViewUtils {

    /** Trailers play as on-demand media; they carry no access control of their own. */
    static final String TRAILER_ID_TYPE = "MEDIA";
    static final String TRAILER_WATCH_MODE = "ONDEMAND";
    static final String NO_ACCESS_CONTROL = "";

    private ViewUtils() {
    }

    /**
     * The page's announcement: its text as an ImportantAnnouncement (the one kind of
     * announcement), or null when there is no text. The second value (a subtitle, link or kind,
     * depending on the page) has no place in it and is not shown.
     */
    public static Announcement toAnnouncement(String text, String detail) {
        return text == null ? null : new ImportantAnnouncement(text);
    }

    /**
     * A playback is available at now when one of its playable entitlements is active then (inside
     * its window). An entitlement's isAvailableAt answers the other question, whether it opens
     * later.
     */
    public static boolean isAvailable(NextGenPlayerData playerData, long now) {
        for (Object playable : playerData.playbackOptions.playables) {
            if (playable instanceof PlaybackEntitlement && ((PlaybackEntitlement) playable).isActiveAt(now)) {
                return true;
            }
        }
        return false;
    }

    /** The playback specification of a trailer video: on-demand media with the given id. */
    public static PlaybackSpecification toPlaybackSpecification(String videoId) {
        return new PlaybackSpecification(videoId, TRAILER_ID_TYPE, TRAILER_WATCH_MODE, NO_ACCESS_CONTROL);
    }

    /** A related asset shown by its title; an asset without a title (or none) maps to null. */
    public static ContentItem2 toContentItem(AssetDto item) {
        return item == null || item.title == null ? null : new StringMetadata(item.title);
    }

    /**
     * The recording state of a detail playback feed, in strict precedence (as the other detail
     * mappers decide it): the first stage offer's access with its flag enabled gives Series(true)
     * (recorded); any other first-offer access gives NullSeries; without an offer access, the
     * block's first chapter gives its recordable window (SingleRecordable); with neither,
     * EmptyParcelable.
     */
    public static SealedParcelable toParcelable(MovieNode.DetailPlayback playback) {
        MovieNode.Offer offer = playback.stage != null && playback.stage.offers != null && !playback.stage.offers.isEmpty() ? playback.stage.offers.get(0) : null;
        MovieNode.Access access = offer != null ? offer.access : null;
        if (access != null && access.flag != null && access.flag.enabled) {
            return new Series(true);
        }
        if (access != null) {
            return NullSeries.INSTANCE;
        }
        MovieNode.Chapter chapter = playback.block != null && playback.block.chapters != null && !playback.block.chapters.isEmpty() ? playback.block.chapters.get(0) : null;
        if (chapter != null) {
            return new SingleRecordable(chapter.range.start, chapter.range.end);
        }
        return EmptyParcelable.INSTANCE;
    }

    /**
     * The sibling group of the movie (other versions of the same title): its header, description
     * and siblings, each linking to its movie with its name, provider icon and label.
     */
    public static SiblingGroup toSiblingGroup(MovieNode.SiblingData group) {
        ArrayList siblings = new ArrayList();
        for (MovieNode.SiblingRef sibling : group.siblings) {
            siblings.add(new Sibling(sibling.name, sibling.providerIcon, new MovieLink(sibling.movieId), null, sibling.label));
        }
        return new SiblingGroup(group.header, group.description, siblings);
    }

    /**
     * The recording state of a playback feed whose play and buy objects keep their JSON fields (app.graphql2.Feed),
     * by the same precedence as the movie feed's: the first offer's access with its flag enabled gives Series(true);
     * another first-offer access gives NullSeries; else the buy object's first chapter gives its recordable window
     * (range start and end, epoch milliseconds); with neither, EmptyParcelable.
     */
    public static SealedParcelable toParcelable(Feed feed) {
        Map<?, ?> offer = firstMap(feed.stage != null ? feed.stage.get("offers") : null);
        Object access = offer != null ? offer.get("access") : null;
        if (access instanceof Map) {
            Object flag = ((Map<?, ?>) access).get("flag");
            if (flag instanceof Map && Boolean.TRUE.equals(((Map<?, ?>) flag).get("enabled"))) {
                return new Series(true);
            }
            return NullSeries.INSTANCE;
        }
        Map<?, ?> chapter = firstMap(feed.block != null ? feed.block.get("chapters") : null);
        Object range = chapter != null ? chapter.get("range") : null;
        if (range instanceof Map && ((Map<?, ?>) range).get("start") instanceof Number && ((Map<?, ?>) range).get("end") instanceof Number) {
            return new SingleRecordable(((Number) ((Map<?, ?>) range).get("start")).longValue(), ((Number) ((Map<?, ?>) range).get("end")).longValue());
        }
        return EmptyParcelable.INSTANCE;
    }

    private static Map<?, ?> firstMap(Object list) {
        return list instanceof List && !((List<?>) list).isEmpty() && ((List<?>) list).get(0) instanceof Map ? (Map<?, ?>) ((List<?>) list).get(0) : null;
    }

    /** The sibling group of an attribution, as for the movie's: header, description and siblings linking to their movies. */
    public static SiblingGroup toSiblingGroup(Attribution attribution) {
        ArrayList siblings = new ArrayList();
        if (attribution.siblings != null) {
            for (AttributionSibling sibling : attribution.siblings) {
                siblings.add(new Sibling(sibling.name, sibling.providerIcon, new MovieLink(sibling.movieId), null, sibling.label));
            }
        }
        return new SiblingGroup(attribution.header, attribution.description, siblings);
    }

    /** A detail page is playable when its state is a player state with at least one playable. */
    public static boolean isPlayable(app.model.PlaybackState state) {
        return state instanceof NextGenPlayerData && !((NextGenPlayerData) state).playbackOptions.playables.isEmpty();
    }

    /** A credited person of a series (cast, crew, guest, actor or person link): id, name and role; a link without a name stands for none (the mapper drops it). */
    public static app.model.Person toPerson(app.graphql2.series.PersonLink person) {
        return person == null || person.name == null ? null : new app.model.Person(person.id, person.name, person.role);
    }
    /**
     * A playback has expired at now when it has playables and none of them is active then or opens
     * later: every window has ended. A state that is not a player state has nothing to expire.
     */
    public static boolean isExpiredAt(app.model.PlaybackState state, long now) {
        if (!(state instanceof NextGenPlayerData)) {
            return false;
        }
        List playables = ((NextGenPlayerData) state).playbackOptions.playables;
        if (playables.isEmpty()) {
            return false;
        }
        for (Object playable : playables) {
            if (playable instanceof PlaybackEntitlement && (((PlaybackEntitlement) playable).isActiveAt(now) || ((PlaybackEntitlement) playable).isAvailableAt(now))) {
                return false;
            }
        }
        return true;
    }

    /** isExpiredAt at the clock's current time. */
    public static boolean isExpired(app.model.PlaybackState state) {
        return isExpiredAt(state, app.media.util.Clock2.now());
    }

    /**
     * A playback is blocked when it has nothing to play and the way to it is a subscription: it
     * offers an upsell or an upgrade instead of a playable.
     */
    public static boolean isBlocked(NextGenPlayerData playerData) {
        app.model.PlaybackOptions options = playerData.playbackOptions;
        return options.playables.isEmpty() && (!options.upsellables.isEmpty() || !options.upgrades.isEmpty());
    }

    /**
     * The offer ids of a playback's prices: its first rentable's and first purchasable's price
     * ids; null for a state that is not a player state or that offers neither.
     */
    public static se.tv4.shared.businessrules.model.rental.PriceId priceIdOf(app.model.PlaybackState state) {
        if (!(state instanceof NextGenPlayerData)) {
            return null;
        }
        app.model.PlaybackOptions options = ((NextGenPlayerData) state).playbackOptions;
        app.model.Rentable rentable = options.rentables.isEmpty() ? null : (app.model.Rentable) options.rentables.get(0);
        app.model.Purchasable purchasable = options.purchasables.isEmpty() ? null : (app.model.Purchasable) options.purchasables.get(0);
        if (rentable == null && purchasable == null) {
            return null;
        }
        return new se.tv4.shared.businessrules.model.rental.PriceId(rentable != null ? rentable.priceId : null, purchasable != null ? purchasable.priceId : null);
    }

    /**
     * The availability texts of a playback's playables (an on-demand window or a broadcast's start
     * relative to now), in playable order; empty for a state that is not a player state.
     */
    public static List labelsOf(app.model.PlaybackState state) {
        ArrayList labels = new ArrayList();
        if (state instanceof NextGenPlayerData) {
            for (Object playable : ((NextGenPlayerData) state).playbackOptions.playables) {
                String label = null;
                if (playable instanceof app.model.Rental) {
                    label = ((app.model.Rental) playable).vodResource.readableAvailability;
                } else if (playable instanceof app.model.InSubscriptionItem) {
                    label = ((app.model.InSubscriptionItem) playable).vodResource.readableAvailability;
                } else if (playable instanceof app.model.EstItem) {
                    label = ((app.model.EstItem) playable).vodResource.readableAvailability;
                } else if (playable instanceof app.model.LinearItem) {
                    label = ((app.model.LinearItem) playable).linearResource.readableStartTimeRelativeToNow;
                }
                if (label != null) {
                    labels.add(label);
                }
            }
        }
        return labels;
    }

    /** A playback's upsell: the first subscription it offers, or null (as the detail page's season collector reads it). */
    public static app.model.UpsellSubscription upsellOf(app.model.PlaybackState state) {
        if (!(state instanceof NextGenPlayerData)) {
            return null;
        }
        List upsellables = ((NextGenPlayerData) state).playbackOptions.upsellables;
        return upsellables.isEmpty() ? null : (app.model.UpsellSubscription) upsellables.get(0);
    }
}

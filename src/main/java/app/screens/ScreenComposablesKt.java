package app.screens;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.graphql2.AssetDto;
import app.graphql2.CastItem;
import app.graphql2.ImageRef;
import app.graphql2.ContentRatingDto;
import app.graphql2.PageRequest;
import app.model.ClientCapability;
import app.model.ClientCapabilityType;
import app.model.CapabilityEntry;
import app.model.CapabilityIcon;
import app.model.ClientAction;
import app.model.ContentType;
import app.model.GroupCapability;
import app.model.LinearItem;
import app.model.MutationCapabilityPayload;
import app.model.NpvrItem;
import app.model.Panel;

/**
 * Static helpers the screens, mappers and trackers share (R8 merged them under this name).
 * Written so far: the analytics parameter writer, the playable filters and the movie details mapper's
 * toDetails, toVideoItem and toSeriesModel. The other members its callers name (computeCrc32Id,
 * TopBar, ...) are not yet.
 */
public final class ScreenComposablesKt {
    /** Analytics event parameter values are cut to this many characters. */
    public static final int MAX_PARAMETER_LENGTH = 100;

    private ScreenComposablesKt() {
    }

    /**
     * Puts value under key in the event's bundle, cut to MAX_PARAMETER_LENGTH characters; a null
     * value leaves the bundle as it is.
     */
    public static void putTruncatedString(String key, String value, Bundle bundle) {
        if (value == null) {
            return;
        }
        bundle.putString(key, value.length() > MAX_PARAMETER_LENGTH ? value.substring(0, MAX_PARAMETER_LENGTH) : value);
    }

    /** The recordings (NpvrItem) among the playables, in their order. */
    public static ArrayList filterNpvrItems(List playables) {
        ArrayList result = new ArrayList();
        for (Object playable : playables) {
            if (playable instanceof NpvrItem) {
                result.add(playable);
            }
        }
        return result;
    }

    /**
     * The recordings (NpvrItem) among the playables that can be played from their start (a start-over spec), in
     * their order: the player's channel view model plays a programme's recording from there.
     */
    public static ArrayList filterItemsWithDetails(List playables) {
        ArrayList result = new ArrayList();
        for (Object playable : filterNpvrItems(playables)) {
            if (((NpvrItem) playable).npvrResource.startOverPlaybackSpec != null) {
                result.add(playable);
            }
        }
        return result;
    }

    /** The linear broadcasts (LinearItem) among the playables, in their order. */
    public static ArrayList filterLinearItems(List playables) {
        ArrayList result = new ArrayList();
        for (Object playable : playables) {
            if (playable instanceof LinearItem) {
                result.add(playable);
            }
        }
        return result;
    }

    /**
     * A detail page's cast entry as a Panel link: the entry's id and name. The detail mappers pass
     * the entry's row index (and the default offset and page name, flagged in defaults); the link
     * itself holds only id and title.
     */
    public static Panel toDetails(CastItem.Details details, int offset, int index, String pageName, int defaults) {
        return new Panel(details.id, details.name);
    }

    /**
     * The capability entry an item ref stands for: its client action on the content (the ref's
     * id and content type make the mutation payload), its icon and label. A ref without an action,
     * id, content type or icon (name and colour), or with an action or type the app doesn't know,
     * stands for none (the mappers drop it).
     */
    public static CapabilityEntry toVideoItem(ImageRef ref) {
        ClientAction action = enumOrNull(ClientAction.class, ref.action);
        ContentType type = enumOrNull(ContentType.class, ref.contentType);
        if (action == null || type == null || ref.id == null || ref.iconName == null || ref.iconColor == null) {
            return null;
        }
        return new CapabilityEntry(action, new MutationCapabilityPayload(ref.id, type), new CapabilityIcon(ref.iconColor, ref.iconName), ref.label);
    }

    /**
     * The capability group an item ref stands for: its entries (those that stand for a capability,
     * see toVideoItem) under the ref's header, description and icon, shown by its title. A ref
     * without a title, header or icon (name and colour) stands for none (the mappers drop it).
     */
    public static GroupCapability toSeriesModel(AssetDto asset) {
        if (asset.title == null || asset.header == null || asset.iconName == null || asset.iconColor == null) {
            return null;
        }
        ArrayList entries = new ArrayList();
        if (asset.entries != null) {
            for (ImageRef ref : asset.entries) {
                CapabilityEntry entry = toVideoItem(ref);
                if (entry != null) {
                    entries.add(entry);
                }
            }
        }
        return new GroupCapability(entries, new CapabilityIcon(asset.iconColor, asset.iconName), asset.header, asset.description, asset.title);
    }

    private static <E extends Enum<E>> E enumOrNull(Class<E> type, String name) {
        if (name == null) {
            return null;
        }
        try {
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException unknown) {
            return null;
        }
    }

    /** The panel a poster list panel stands for on a detail page, as for a cast item: its id and title. */
    public static Panel toDetails(PageRequest panel, int offset, int index, String pageName, int defaults) {
        return new Panel(panel.id, panel.title);
    }

    /**
     * The client capability a capability dto stands for: its id, type and text. A dto without an id or text, or with
     * a type the app doesn't know, stands for none (the mappers drop it).
     */
    public static ClientCapability toPlaybackItem(ContentRatingDto dto) {
        ClientCapabilityType type = enumOrNull(ClientCapabilityType.class, dto.clientCapabilityType);
        if (type == null || dto.id == null || dto.text == null) {
            return null;
        }
        return new ClientCapability(dto.id, type, dto.text);
    }

    /** The capability group a capability ref stands for, by the same rule as toSeriesModel(AssetDto). */
    public static GroupCapability toGroupCapability(schema.CapabilityRef ref) {
        return toSeriesModel(new AssetDto(null, null, ref.title, ref.header, ref.description, ref.iconName, ref.iconColor, ref.entries));
    }

    /** The capability an actor of a cast member stands for: the capability entry of the actor's image (see toVideoItem), none without one. */
    public static app.model.Capability toCapability(app.graphql2.ActorDto actor) {
        return actor.image != null ? toVideoItem(actor.image) : null;
    }

    // The player's helpers (ConfigurableRequestFactory, PlaybackApiPlayer, OttPlayer, TimelineClockListener).

    /**
     * The user agent of the player's HTTP requests, as ExoPlayer builds one: the app's name and
     * version, the Android release and the ExoPlayer version.
     */
    public static String buildUserAgent(String name, String version) {
        return name + "/" + version + " (Linux;Android " + android.os.Build.VERSION.RELEASE + ") "
                + com.google.android.exoplayer2.ExoPlayerLibraryInfo.VERSION_SLASHY;
    }

    /**
     * An id for the item the player plays, to tell whether a paused item is the same one later: the
     * CRC32 of its video id (of its description for an item without one); 0 for no item.
     */
    public static long computeCrc32Id(se.dalnodex.common.providers.PlayableItem item) {
        if (item == null) {
            return 0L;
        }
        String key = item instanceof se.dalnodex.common.providers.PlaybackSpec
                ? ((se.dalnodex.common.providers.PlaybackSpec) item).getVideoId() : item.toString();
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(String.valueOf(key).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return crc.getValue();
    }

    /**
     * The server's clock minus this device's (ms), from the Date header of a response; 0 when the
     * response has no readable Date header.
     */
    public static long parseServerDateOffset(java.util.Map<String, java.util.List<String>> headers) {
        if (headers == null) {
            return 0L;
        }
        for (java.util.Map.Entry<String, java.util.List<String>> header : headers.entrySet()) {
            if ("date".equalsIgnoreCase(header.getKey()) && header.getValue() != null && !header.getValue().isEmpty()) {
                try {
                    java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", java.util.Locale.US);
                    java.util.Date date = format.parse(header.getValue().get(0));
                    return date != null ? date.getTime() - System.currentTimeMillis() : 0L;
                } catch (java.text.ParseException e) {
                    return 0L;
                }
            }
        }
        return 0L;
    }

    /**
     * True when none of the player data's playables is active at now: what it has opens later or
     * has ended, so nothing plays at once.
     */
    public static boolean hasNonDownloadItems(app.model.NextGenPlayerData playerData, long now) {
        for (Object playable : playerData.playbackOptions.playables) {
            if (playable instanceof app.model.PlaybackEntitlement && ((app.model.PlaybackEntitlement) playable).isActiveAt(now)) {
                return false;
            }
        }
        return true;
    }

    /** The entitlements among the playables that are active at now (inside their window), in their order. */
    public static List filterActive(long now, List playables) {
        ArrayList result = new ArrayList();
        for (Object playable : playables) {
            if (playable instanceof app.model.PlaybackEntitlement && ((app.model.PlaybackEntitlement) playable).isActiveAt(now)) {
                result.add(playable);
            }
        }
        return result;
    }

    /** True when one of the playables is active now or opens later. */
    public static boolean hasAvailableItems(List playables) {
        long now = app.media.util.Clock2.now();
        for (Object playable : playables) {
            if (playable instanceof app.model.PlaybackEntitlement && (((app.model.PlaybackEntitlement) playable).isActiveAt(now) || ((app.model.PlaybackEntitlement) playable).isAvailableAt(now))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The earliest end of the playables' windows (an on-demand window's end, a recording's validity,
     * a broadcast's end), or null when none has an end (a channel).
     */
    public static Long earliestEndTime(List playables) {
        Long earliest = null;
        for (Object playable : playables) {
            Long end = null;
            if (playable instanceof app.model.Rental) {
                end = ((app.model.Rental) playable).vodResource.availableUntil;
            } else if (playable instanceof app.model.InSubscriptionItem) {
                end = ((app.model.InSubscriptionItem) playable).vodResource.availableUntil;
            } else if (playable instanceof app.model.EstItem) {
                end = ((app.model.EstItem) playable).vodResource.availableUntil;
            } else if (playable instanceof NpvrItem) {
                end = ((NpvrItem) playable).npvrResource.validToTimestamp;
            } else if (playable instanceof LinearItem) {
                end = ((LinearItem) playable).linearResource.endTime;
            }
            if (end != null && (earliest == null || end < earliest)) {
                earliest = end;
            }
        }
        return earliest;
    }
}

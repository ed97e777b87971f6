/*
 * Stores one episode as a record that is filled once through one of two constructors and then read
 * directly through its public fields. The full constructor stores every argument exactly as given.
 * The masked constructor forwards to it after orEmpty has swapped each null list slot whose
 * default bit is set for the shared empty list. getProgress exposes the progress field to the
 * MediaAsset interface. isFeatured is the only field that can change after construction.
 */
package app.model;

import java.util.List;

import kotlin.collections.EmptyList;

import se.tv4.shared.businessrules.model.rental.RentalLabel;


/**
 * One episode as the detail pages, the season lists and the player launchers show it: its texts
 * and numbers, its labels, its playback state and progress, and the series (assetModel) it belongs
 * to. The mappers fill it from the episode, series and movie queries; optional source fields are
 * null, lists the mapper leaves out are empty.
 */

public class Episode implements MediaAsset {
    public final String id;
    public final String imageUrl;
    public final String director;
    public final String displayName;
    public final String title;
    public final Integer colorArgb;
    public final String colorName;
    public final String seriesTitle;
    public final String slug;
    public final ContentDetailPage detailPage;
    public final String url;
    /**
     * This is a raw List. Under the masked constructor a defaulted categories slot is never null,
     * but the full constructor stores whatever it is given, null included.
     */
    public final List categories;
    public final Integer seasonNumber;
    public final String caption;
    public final String ageRating;
    public final Integer number;
    public final String subtitle;
    public final String description;
    public final Integer episodeNumber;
    public final String shortTitle;
    public final String tagline;
    public final String key;
    public final PlaybackProgress progress;
    /**
     * items, bundles, packages, genres, tags, rights, tracks and subItems are the other raw lists
     * that the masked constructor can default to empty. Together with categories that makes nine
     * list slots, and each one has its own orEmpty call.
     */
    public final List items;
    public final List bundles;
    public final Integer variant;
    public final String externalId;
    public final String availabilityText;
    public final Provider provider;
    public final RentalLabel rentalLabel;
    public final String mediaLabel;
    public final ExternalIds externalIds;
    public final String metadataId;
    public final List packages;
    public final List genres;
    public final List tags;
    public final List rights;
    public final Trailer trailer;
    public final List tracks;
    public final SealedParcelable extra;
    public final AssetModel assetModel;
    public final PlaybackState playbackState;
    /**
     * This is a primitive, so unlike the boxed number fields it cannot be null. A defaulted slot
     * keeps the 0 the caller passed.
     */
    public final long timeToStart;
    public final List subItems;
    public final SiblingGroup siblingGroup;

    /** Set for a featured episode (1); no query supplies it yet. */
    public Integer isFeatured;

    /**
     * Stores all 45 arguments unchanged, with no null checks and no copies. The lists are shared
     * by reference with the caller, so later changes to them show through this episode.
     */
    public Episode(String id,
            String imageUrl,
            String director,
            String displayName,
            String title,
            Integer colorArgb,
            String colorName,
            String seriesTitle,
            String slug,
            ContentDetailPage detailPage,
            String url,
            List categories,
            Integer seasonNumber,
            String caption,
            String ageRating,
            Integer number,
            String subtitle,
            String description,
            Integer episodeNumber,
            String shortTitle,
            String tagline,
            String key,
            PlaybackProgress progress,
            List items,
            List bundles,
            Integer variant,
            String externalId,
            String availabilityText,
            Provider provider,
            RentalLabel rentalLabel,
            String mediaLabel,
            ExternalIds externalIds,
            String metadataId,
            List packages,
            List genres,
            List tags,
            List rights,
            Trailer trailer,
            List tracks,
            SealedParcelable extra,
            AssetModel assetModel,
            PlaybackState playbackState,
            long timeToStart,
            List subItems,
            SiblingGroup siblingGroup) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.director = director;
        this.displayName = displayName;
        this.title = title;
        this.colorArgb = colorArgb;
        this.colorName = colorName;
        this.seriesTitle = seriesTitle;
        this.slug = slug;
        this.detailPage = detailPage;
        this.url = url;
        this.categories = categories;
        this.seasonNumber = seasonNumber;
        this.caption = caption;
        this.ageRating = ageRating;
        this.number = number;
        this.subtitle = subtitle;
        this.description = description;
        this.episodeNumber = episodeNumber;
        this.shortTitle = shortTitle;
        this.tagline = tagline;
        this.key = key;
        this.progress = progress;
        this.items = items;
        this.bundles = bundles;
        this.variant = variant;
        this.externalId = externalId;
        this.availabilityText = availabilityText;
        this.provider = provider;
        this.rentalLabel = rentalLabel;
        this.mediaLabel = mediaLabel;
        this.externalIds = externalIds;
        this.metadataId = metadataId;
        this.packages = packages;
        this.genres = genres;
        this.tags = tags;
        this.rights = rights;
        this.trailer = trailer;
        this.tracks = tracks;
        this.extra = extra;
        this.assetModel = assetModel;
        this.playbackState = playbackState;
        this.timeToStart = timeToStart;
        this.subItems = subItems;
        this.siblingGroup = siblingGroup;
    }

    /**
     * The form the mappers call: the two masks mark the slots left at their default (bit i of
     * mask1 is slot i+1, bit i of mask2 slot i+33). A defaulted list slot becomes the empty
     * list, so readers may iterate it without a null check; every other defaulted slot keeps
     * the value passed (null, false or 0).
     */
    public Episode(String id,
            String imageUrl,
            String director,
            String displayName,
            String title,
            Integer colorArgb,
            String colorName,
            String seriesTitle,
            String slug,
            ContentDetailPage detailPage,
            String url,
            List categories,
            Integer seasonNumber,
            String caption,
            String ageRating,
            Integer number,
            String subtitle,
            String description,
            Integer episodeNumber,
            String shortTitle,
            String tagline,
            String key,
            PlaybackProgress progress,
            List items,
            List bundles,
            Integer variant,
            String externalId,
            String availabilityText,
            Provider provider,
            RentalLabel rentalLabel,
            String mediaLabel,
            ExternalIds externalIds,
            String metadataId,
            List packages,
            List genres,
            List tags,
            List rights,
            Trailer trailer,
            List tracks,
            SealedParcelable extra,
            AssetModel assetModel,
            PlaybackState playbackState,
            long timeToStart,
            List subItems,
            SiblingGroup siblingGroup,
            int mask1, int mask2) {
        // Example: categories = null with mask1 = 0x800 (bit 11, slot 12) becomes the empty list.
        // The same null with bit 11 clear stays null. A non-null list is kept whatever its bit
        // says. On the second mask, packages at slot 34 uses bit 1 of mask2.
        this(id,
                imageUrl,
                director,
                displayName,
                title,
                colorArgb,
                colorName,
                seriesTitle,
                slug,
                detailPage,
                url,
                orEmpty(categories, mask1, 11),
                seasonNumber,
                caption,
                ageRating,
                number,
                subtitle,
                description,
                episodeNumber,
                shortTitle,
                tagline,
                key,
                progress,
                orEmpty(items, mask1, 23),
                orEmpty(bundles, mask1, 24),
                variant,
                externalId,
                availabilityText,
                provider,
                rentalLabel,
                mediaLabel,
                externalIds,
                metadataId,
                orEmpty(packages, mask2, 1),
                orEmpty(genres, mask2, 2),
                orEmpty(tags, mask2, 3),
                orEmpty(rights, mask2, 4),
                trailer,
                orEmpty(tracks, mask2, 6),
                extra,
                assetModel,
                playbackState,
                timeToStart,
                orEmpty(subItems, mask2, 11),
                siblingGroup);
    }

    /**
     * Replaces the value only when both conditions hold: the value is null and its bit is set.
     * Every call site passes a bit below 32, so the shift stays within the int. EmptyList.INSTANCE
     * is Kotlin's shared read-only empty list, so trying to add to it throws
     * UnsupportedOperationException.
     */
    private static List orEmpty(List value, int mask, int bit) {
        return value == null && (mask & (1 << bit)) != 0 ? (List) EmptyList.INSTANCE : value;
    }

    /** How far the item has been watched (MediaAsset). */
    @Override
    public PlaybackProgress getProgress() {
        // Returns the stored progress as given, which may be null for an episode that has not been
        // started.
        return progress;
    }
}

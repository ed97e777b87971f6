/*
 * Holds 35 public final fields, each set once by the first constructor. The second constructor
 * takes two bit masks after the same 35 values, replaces each null list slot whose bit is set with
 * the Kotlin empty list, and passes everything to the first constructor. The masks change no other
 * slot. getProgress, the MediaAsset member, reads only through the episode field.
 */
package app.model;

import java.util.List;

import kotlin.collections.EmptyList;

import se.tv4.shared.businessrules.model.rental.RentalLabel;


/**
 * A series (or any content with seasons) as its detail page shows it: texts, colours, seasons,
 * the next or featured episode, an upcoming episode, labels and the entitlement flags the player
 * launchers read (owned, rented, locked, rank).
 */

public final class AssetModel implements MediaAsset {
    public final String seriesId;
    public final String subtitle;
    public final String seriesTitle;
    /**
     * A boxed Integer so it can be null, unlike the primitive int rank.
     */
    public final Integer colorArgb;
    public final String colorName;
    public final String title;
    public final String tagline;
    public final ContentDetailPage detailPage;
    public final String slug;
    /**
     * A raw List, so no element type is checked here; the same holds for every list field.
     */
    public final List genres;
    public final String imageUrl;
    public final String caption;
    public final String shortTitle;
    public final List relatedIds;
    public final List ads;
    public final List seasons;
    public final String seriesName;
    public final Episode episode;
    public final UpcomingEpisode upcoming;
    /**
     * A boxed Boolean, so it has three states (null, true, false), unlike the primitive isLocked,
     * isOwned and isRented.
     */
    public final Boolean flag;
    public final String key;
    public final List labels;
    public final List channels;
    public final List tagIds;
    public final List cast;
    public final Vignette vignette;
    /**
     * The primitive fields can never be null; a defaulted one holds whatever false or 0 the caller
     * passed.
     */
    public final boolean isLocked;
    public final Provider provider;
    public final ExternalIds externalIds;
    public final boolean isOwned;
    public final boolean isRented;
    public final int rank;
    public final List subItems;
    public final List items;
    public final SiblingGroup siblingGroup;


    /**
     * Stores each argument exactly as given, with no copying, null checks or defaults. Callers who
     * need empty lists in place of null go through the masked constructor.
     */
    public AssetModel(String seriesId,
            String subtitle,
            String seriesTitle,
            Integer colorArgb,
            String colorName,
            String title,
            String tagline,
            ContentDetailPage detailPage,
            String slug,
            List genres,
            String imageUrl,
            String caption,
            String shortTitle,
            List relatedIds,
            List ads,
            List seasons,
            String seriesName,
            Episode episode,
            UpcomingEpisode upcoming,
            Boolean flag,
            String key,
            List labels,
            List channels,
            List tagIds,
            List cast,
            Vignette vignette,
            boolean isLocked,
            Provider provider,
            ExternalIds externalIds,
            boolean isOwned,
            boolean isRented,
            int rank,
            List subItems,
            List items,
            SiblingGroup siblingGroup) {
        this.seriesId = seriesId;
        this.subtitle = subtitle;
        this.seriesTitle = seriesTitle;
        this.colorArgb = colorArgb;
        this.colorName = colorName;
        this.title = title;
        this.tagline = tagline;
        this.detailPage = detailPage;
        this.slug = slug;
        this.genres = genres;
        this.imageUrl = imageUrl;
        this.caption = caption;
        this.shortTitle = shortTitle;
        this.relatedIds = relatedIds;
        this.ads = ads;
        this.seasons = seasons;
        this.seriesName = seriesName;
        this.episode = episode;
        this.upcoming = upcoming;
        this.flag = flag;
        this.key = key;
        this.labels = labels;
        this.channels = channels;
        this.tagIds = tagIds;
        this.cast = cast;
        this.vignette = vignette;
        this.isLocked = isLocked;
        this.provider = provider;
        this.externalIds = externalIds;
        this.isOwned = isOwned;
        this.isRented = isRented;
        this.rank = rank;
        this.subItems = subItems;
        this.items = items;
        this.siblingGroup = siblingGroup;
    }

    /**
     * The form the mappers call: the two masks mark the slots left at their default (bit i of
     * mask1 is slot i+1, bit i of mask2 slot i+33). A defaulted list slot becomes the empty
     * list, so readers may iterate it without a null check; every other defaulted slot keeps
     * the value passed (null, false or 0).
     */
    public AssetModel(String seriesId,
            String subtitle,
            String seriesTitle,
            Integer colorArgb,
            String colorName,
            String title,
            String tagline,
            ContentDetailPage detailPage,
            String slug,
            List genres,
            String imageUrl,
            String caption,
            String shortTitle,
            List relatedIds,
            List ads,
            List seasons,
            String seriesName,
            Episode episode,
            UpcomingEpisode upcoming,
            Boolean flag,
            String key,
            List labels,
            List channels,
            List tagIds,
            List cast,
            Vignette vignette,
            boolean isLocked,
            Provider provider,
            ExternalIds externalIds,
            boolean isOwned,
            boolean isRented,
            int rank,
            List subItems,
            List items,
            SiblingGroup siblingGroup,
            int mask1, int mask2) {
        // Only the ten list slots pass through orEmpty; the other 25 arguments go through
        // unchanged, whatever their bits say.
        this(seriesId,
                subtitle,
                seriesTitle,
                colorArgb,
                colorName,
                title,
                tagline,
                detailPage,
                slug,
                orEmpty(genres, mask1, 9),
                imageUrl,
                caption,
                shortTitle,
                orEmpty(relatedIds, mask1, 13),
                orEmpty(ads, mask1, 14),
                orEmpty(seasons, mask1, 15),
                seriesName,
                episode,
                upcoming,
                flag,
                key,
                orEmpty(labels, mask1, 21),
                orEmpty(channels, mask1, 22),
                orEmpty(tagIds, mask1, 23),
                orEmpty(cast, mask1, 24),
                vignette,
                isLocked,
                provider,
                externalIds,
                isOwned,
                isRented,
                rank,
                orEmpty(subItems, mask2, 0),
                orEmpty(items, mask2, 1),
                siblingGroup);
    }

    /**
     * For example, genres is slot 10, so it uses bit 9 of mask1 (512). A null genres with mask1 =
     * 512 becomes the empty list; a null with that bit clear stays null; a non-null list is kept
     * even when the bit is set. items, slot 34, uses bit 1 of mask2 (2).
     */
    private static List orEmpty(List value, int mask, int bit) {
        // EmptyList.INSTANCE is Kotlin's shared read-only empty list, so any attempt to add to it
        // throws.
        return value == null && (mask & (1 << bit)) != 0 ? (List) EmptyList.INSTANCE : value;
    }

    /** A series' progress is its featured episode's, as its detail page maps it (MediaAsset). */
    @Override
    public PlaybackProgress getProgress() {
        // Returns null when episode is null; otherwise returns the episode's progress field as it
        // stands.
        return episode != null ? episode.progress : null;
    }
}

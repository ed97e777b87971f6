/*
 * Holds forty immutable public fields that the constructor stores exactly as passed, with no null
 * checks and no copies of the lists. writeToParcel and CREATOR mirror each other: each field goes
 * out and comes back at the same position, thirty-nine through writeValue and validUntil through
 * writeLong. The write order, the read order and the constructor's parameter order therefore have
 * to change together. equals, hashCode and toString cover every field, so two instances are equal
 * only when all forty values match. As a MediaAsset it exposes playbackProgress through
 * getProgress.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import se.tv4.shared.businessrules.model.rental.RentalLabel;

/**
 * The movie detail page's model, as the details mapper builds it from the GraphQL movie: titles
 * and images, playback state and progress, availability (expiry text, days left, validUntil: the
 * time until the playback window starts), rental label, credits, genres, related content and the
 * rights/sibling data. It travels between screens as a Parcelable.
 */
public final class ProgramDetails implements Parcelable, MediaAsset {
    public final String contentId;
    public final String title;
    public final String thumbnailUrl;
    public final String posterUrl;
    public final PlaybackState playbackState;
    /**
     * Boxed, like number and expiryDays, so it may be null; writeValue and readValue carry the
     * null through, but unboxing it without a check throws.
     */
    public final Integer accentColor;
    public final String accentName;
    public final String description;
    public final String subtitle;
    public final ContentDetailPage detailPage;
    public final String caption;
    public final String crew;
    public final String tags;
    public final String slug;
    public final List<String> genres;
    public final Integer number;
    public final String heading;
    public final PlaybackProgress playbackProgress;
    public final String expiry;
    public final Integer expiryDays;
    public final List<String> extra;
    public final List<String> badges;
    /**
     * A Boolean rather than a boolean, so it has three states; writeValue tags null apart from
     * false, and equals treats null and false as different.
     */
    public final Boolean flag;
    public final Vignette vignette;
    public final Provider provider;
    public final RentalLabel rentalLabel;
    public final String reference;
    public final String tagline;
    /**
     * writeValue writes each element of this list with its own type tag, so every element has to
     * be a type Parcel can marshal.
     */
    public final List<Label> items;
    public final List<ContentItem2> related;
    public final List<ContentItem2> similar;
    public final List<ContentItem2> extraItems;
    public final ExternalIds externalIds;
    public final Trailer trailer;
    /**
     * Typed as a Collection, unlike the List fields; the creator casts whatever readValue returns
     * back to Collection<String> without checking the element type.
     */
    public final Collection<String> features;
    /**
     * Raw List, like bundles, so nothing here fixes its element type, and the creator's cast
     * accepts a list of anything.
     */
    public final List cast;
    /**
     * The only primitive field: it can never be null, it goes out through writeLong, and equals
     * compares it with ==.
     */
    public final long validUntil;
    /**
     * Declared only by its SealedParcelable type, so the concrete class travels with the value and
     * the creator's class loader is what finds it again.
     */
    public final SealedParcelable rights;
    public final List bundles;
    public final SiblingGroup siblingGroup;

    /**
     * Binds by position across forty parameters, many of which share a type such as String or
     * List<ContentItem2>. Two swapped arguments therefore compile and land in the wrong fields;
     * for example, passing similar before related stores each list under the other's name.
     */
    public ProgramDetails(String contentId, String title, String thumbnailUrl, String posterUrl, PlaybackState playbackState, Integer accentColor, String accentName, String description, String subtitle, ContentDetailPage detailPage, String caption, String crew, String tags, String slug, List<String> genres, Integer number, String heading, PlaybackProgress playbackProgress, String expiry, Integer expiryDays, List<String> extra, List<String> badges, Boolean flag, Vignette vignette, Provider provider, RentalLabel rentalLabel, String reference, String tagline, List<Label> items, List<ContentItem2> related, List<ContentItem2> similar, List<ContentItem2> extraItems, ExternalIds externalIds, Trailer trailer, Collection<String> features, List cast, long validUntil, SealedParcelable rights, List bundles, SiblingGroup siblingGroup) {
        this.contentId = contentId;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.posterUrl = posterUrl;
        this.playbackState = playbackState;
        this.accentColor = accentColor;
        this.accentName = accentName;
        this.description = description;
        this.subtitle = subtitle;
        this.detailPage = detailPage;
        this.caption = caption;
        this.crew = crew;
        this.tags = tags;
        this.slug = slug;
        this.genres = genres;
        this.number = number;
        this.heading = heading;
        this.playbackProgress = playbackProgress;
        this.expiry = expiry;
        this.expiryDays = expiryDays;
        this.extra = extra;
        this.badges = badges;
        this.flag = flag;
        this.vignette = vignette;
        this.provider = provider;
        this.rentalLabel = rentalLabel;
        this.reference = reference;
        this.tagline = tagline;
        this.items = items;
        this.related = related;
        this.similar = similar;
        this.extraItems = extraItems;
        this.externalIds = externalIds;
        this.trailer = trailer;
        this.features = features;
        this.cast = cast;
        this.validUntil = validUntil;
        this.rights = rights;
        this.bundles = bundles;
        this.siblingGroup = siblingGroup;
    }

    /**
     * Zero reports that none of the written values carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /** Every field is written with writeValue, in declaration order; the creator reads them back in it. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue prefixes each value with a type tag, which is how a null field survives the
        // trip and how readValue knows what to rebuild. A value that Parcel cannot marshal makes
        // it throw a RuntimeException.
        parcel.writeValue(contentId);
        parcel.writeValue(title);
        parcel.writeValue(thumbnailUrl);
        parcel.writeValue(posterUrl);
        parcel.writeValue(playbackState);
        parcel.writeValue(accentColor);
        parcel.writeValue(accentName);
        parcel.writeValue(description);
        parcel.writeValue(subtitle);
        parcel.writeValue(detailPage);
        parcel.writeValue(caption);
        parcel.writeValue(crew);
        parcel.writeValue(tags);
        parcel.writeValue(slug);
        parcel.writeValue(genres);
        parcel.writeValue(number);
        parcel.writeValue(heading);
        parcel.writeValue(playbackProgress);
        parcel.writeValue(expiry);
        parcel.writeValue(expiryDays);
        parcel.writeValue(extra);
        parcel.writeValue(badges);
        parcel.writeValue(flag);
        parcel.writeValue(vignette);
        parcel.writeValue(provider);
        parcel.writeValue(rentalLabel);
        parcel.writeValue(reference);
        parcel.writeValue(tagline);
        parcel.writeValue(items);
        parcel.writeValue(related);
        parcel.writeValue(similar);
        parcel.writeValue(extraItems);
        parcel.writeValue(externalIds);
        parcel.writeValue(trailer);
        parcel.writeValue(features);
        parcel.writeValue(cast);
        // Written bare, with no type tag, so the creator must read it with readLong at exactly
        // this position; moving it by one slot makes every later read misinterpret the bytes.
        parcel.writeLong(validUntil);
        parcel.writeValue(rights);
        parcel.writeValue(bundles);
        parcel.writeValue(siblingGroup);
    }

    public static final Parcelable.Creator<ProgramDetails> CREATOR = new Parcelable.Creator<ProgramDetails>() {
        @Override
        @SuppressWarnings("unchecked")
        public ProgramDetails createFromParcel(Parcel parcel) {
            // Handing readValue this class's loader lets it find the app's own Parcelable classes
            // for nested values, which the framework's default loader may not see.
            ClassLoader loader = ProgramDetails.class.getClassLoader();
            // Reads follow write order and each result is cast to its parameter's type. If the
            // order drifts, the read fails with a ClassCastException or, where neighbouring types
            // match, silently fills the wrong field. For example, swapping only the title and
            // thumbnailUrl writes would put the thumbnail URL into title with no error.
            return new ProgramDetails((String) parcel.readValue(loader),
                    (String) parcel.readValue(loader),
                    (String) parcel.readValue(loader),
                    (String) parcel.readValue(loader),
                    (PlaybackState) parcel.readValue(loader),
                    (Integer) parcel.readValue(loader),
                    (String) parcel.readValue(loader),
                    (String) parcel.readValue(loader),
                    (String) parcel.readValue(loader),
                    (ContentDetailPage) parcel.readValue(loader),
                    (String) parcel.readValue(loader),
                    (String) parcel.readValue(loader),
                    (String) parcel.readValue(loader),
                    (String) parcel.readValue(loader),
                    (List<String>) parcel.readValue(loader),
                    (Integer) parcel.readValue(loader),
                    (String) parcel.readValue(loader),
                    (PlaybackProgress) parcel.readValue(loader),
                    (String) parcel.readValue(loader),
                    (Integer) parcel.readValue(loader),
                    (List<String>) parcel.readValue(loader),
                    (List<String>) parcel.readValue(loader),
                    (Boolean) parcel.readValue(loader),
                    (Vignette) parcel.readValue(loader),
                    (Provider) parcel.readValue(loader),
                    (RentalLabel) parcel.readValue(loader),
                    (String) parcel.readValue(loader),
                    (String) parcel.readValue(loader),
                    (List<Label>) parcel.readValue(loader),
                    (List<ContentItem2>) parcel.readValue(loader),
                    (List<ContentItem2>) parcel.readValue(loader),
                    (List<ContentItem2>) parcel.readValue(loader),
                    (ExternalIds) parcel.readValue(loader),
                    (Trailer) parcel.readValue(loader),
                    (Collection<String>) parcel.readValue(loader),
                    (List) parcel.readValue(loader),
                    parcel.readLong(),
                    (SealedParcelable) parcel.readValue(loader),
                    (List) parcel.readValue(loader),
                    (SiblingGroup) parcel.readValue(loader));
        }

        @Override
        public ProgramDetails[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract requires.
            return new ProgramDetails[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProgramDetails)) return false;
        ProgramDetails o = (ProgramDetails) other;
        // Short-circuits at the first unequal field. List fields compare element by element
        // whatever their List class, so a list read back from a parcel equals the original when
        // the elements match in order.
        return Objects.equals(contentId, o.contentId) && Objects.equals(title, o.title) && Objects.equals(thumbnailUrl, o.thumbnailUrl) && Objects.equals(posterUrl, o.posterUrl) && Objects.equals(playbackState, o.playbackState) && Objects.equals(accentColor, o.accentColor) && Objects.equals(accentName, o.accentName) && Objects.equals(description, o.description) && Objects.equals(subtitle, o.subtitle) && Objects.equals(detailPage, o.detailPage) && Objects.equals(caption, o.caption) && Objects.equals(crew, o.crew) && Objects.equals(tags, o.tags) && Objects.equals(slug, o.slug) && Objects.equals(genres, o.genres) && Objects.equals(number, o.number) && Objects.equals(heading, o.heading) && Objects.equals(playbackProgress, o.playbackProgress) && Objects.equals(expiry, o.expiry) && Objects.equals(expiryDays, o.expiryDays) && Objects.equals(extra, o.extra) && Objects.equals(badges, o.badges) && Objects.equals(flag, o.flag) && Objects.equals(vignette, o.vignette) && Objects.equals(provider, o.provider) && Objects.equals(rentalLabel, o.rentalLabel) && Objects.equals(reference, o.reference) && Objects.equals(tagline, o.tagline) && Objects.equals(items, o.items) && Objects.equals(related, o.related) && Objects.equals(similar, o.similar) && Objects.equals(extraItems, o.extraItems) && Objects.equals(externalIds, o.externalIds) && Objects.equals(trailer, o.trailer) && Objects.equals(features, o.features) && Objects.equals(cast, o.cast) && validUntil == o.validUntil && Objects.equals(rights, o.rights) && Objects.equals(bundles, o.bundles) && Objects.equals(siblingGroup, o.siblingGroup);
    }

    @Override
    public int hashCode() {
        // Hashes the same values equals compares, boxing validUntil into a Long, so equal
        // instances always produce the same hash.
        return Objects.hash(contentId, title, thumbnailUrl, posterUrl, playbackState, accentColor, accentName, description, subtitle, detailPage, caption, crew, tags, slug, genres, number, heading, playbackProgress, expiry, expiryDays, extra, badges, flag, vignette, provider, rentalLabel, reference, tagline, items, related, similar, extraItems, externalIds, trailer, features, cast, validUntil, rights, bundles, siblingGroup);
    }

    @Override
    public String toString() {
        // Prints every field, with lists printed through their own toString, so the text grows
        // with related, similar and extraItems.
        return "ProgramDetails(contentId=" + contentId + ", title=" + title + ", thumbnailUrl=" + thumbnailUrl + ", posterUrl=" + posterUrl + ", playbackState=" + playbackState + ", accentColor=" + accentColor + ", accentName=" + accentName + ", description=" + description + ", subtitle=" + subtitle + ", detailPage=" + detailPage + ", caption=" + caption + ", crew=" + crew + ", tags=" + tags + ", slug=" + slug + ", genres=" + genres + ", number=" + number + ", heading=" + heading + ", playbackProgress=" + playbackProgress + ", expiry=" + expiry + ", expiryDays=" + expiryDays + ", extra=" + extra + ", badges=" + badges + ", flag=" + flag + ", vignette=" + vignette + ", provider=" + provider + ", rentalLabel=" + rentalLabel + ", reference=" + reference + ", tagline=" + tagline + ", items=" + items + ", related=" + related + ", similar=" + similar + ", extraItems=" + extraItems + ", externalIds=" + externalIds + ", trailer=" + trailer + ", features=" + features + ", cast=" + cast + ", validUntil=" + validUntil + ", rights=" + rights + ", bundles=" + bundles + ", siblingGroup=" + siblingGroup + ")";
    }

    /** How far the item has been watched (MediaAsset). */
    @Override
    public PlaybackProgress getProgress() {
        // Returns the stored field as is, so it is null whenever the constructor was given null.
        return playbackProgress;
    }
}

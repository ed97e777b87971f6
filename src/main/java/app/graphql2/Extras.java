/*
 * Immutable holder for the extra sections of a series detail response: series images, labels,
 * cast, crew and guest links, image items and an award. Its seven fields are set once in the
 * constructor, and equals, hashCode and toString all cover all seven.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.ExtrasAdapter; JSON field names are the field names.
 */
public final class Extras {
    public final app.graphql2.SeriesImages seriesImages;
    public final List<app.graphql2.LabelItem> labels;
    public final List<app.graphql2.CastLink> castLinks;
    public final List<app.graphql2.CrewLink> crewLinks;
    public final List<app.graphql2.GuestLink> guestLinks;
    public final List<app.graphql2.ImageItem> imageItems;
    public final app.graphql2.Award award;

    /**
     * Nothing is null-checked or copied, so an absent section stays null rather than becoming an
     * empty list, and callers must test for null.
     */
    public Extras(app.graphql2.SeriesImages seriesImages, List<app.graphql2.LabelItem> labels, List<app.graphql2.CastLink> castLinks, List<app.graphql2.CrewLink> crewLinks, List<app.graphql2.GuestLink> guestLinks, List<app.graphql2.ImageItem> imageItems, app.graphql2.Award award) {
        this.seriesImages = seriesImages;
        this.labels = labels;
        this.castLinks = castLinks;
        this.crewLinks = crewLinks;
        this.guestLinks = guestLinks;
        this.imageItems = imageItems;
        this.award = award;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Extras)) return false;
        Extras other = (Extras) o;
        // The lists compare element by element, and the comparison is order-sensitive, so the same
        // cast links in a different order make two Extras unequal.
        return Objects.equals(seriesImages, other.seriesImages)
                && Objects.equals(labels, other.labels)
                && Objects.equals(castLinks, other.castLinks)
                && Objects.equals(crewLinks, other.crewLinks)
                && Objects.equals(guestLinks, other.guestLinks)
                && Objects.equals(imageItems, other.imageItems)
                && Objects.equals(award, other.award);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, so equal objects hash alike.
        return Objects.hash(seriesImages, labels, castLinks, crewLinks, guestLinks, imageItems, award);
    }

    @Override
    public String toString() {
        return "Extras(" + "seriesImages=" + seriesImages + ", " + "labels=" + labels + ", " + "castLinks=" + castLinks + ", " + "crewLinks=" + crewLinks + ", " + "guestLinks=" + guestLinks + ", " + "imageItems=" + imageItems + ", " + "award=" + award + ")";
    }
}

/*
 * Bundles a sport event's seven related parts into one value that compares, hashes and prints
 * field by field. equals, hashCode and toString all read the same seven fields in the same order,
 * so two instances built from equal parts are equal and hash alike. Instances can serve as map
 * keys or in diffing.
 */
package dto;

import java.util.List;
import java.util.Objects;

/** What a sport event links to: its announcement, label links, related contents, details, featured items, related capabilities and its attribution. */
public final class SportEventRelations {
    public final AnnouncementData announcement;
    public final List<LinkItem> links;
    public final List<ContentRef> contents;
    public final List<DetailItem> details;
    public final List<FeaturedItem> featured;
    public final List<RelatedItem> related;
    public final AttributionBlock attribution;

    /**
     * Stores each argument as given, nulls included; the lists are kept by reference, so later
     * changes to a passed list show through this object.
     */
    public SportEventRelations(AnnouncementData announcement, List<LinkItem> links, List<ContentRef> contents, List<DetailItem> details, List<FeaturedItem> featured, List<RelatedItem> related, AttributionBlock attribution) {
        this.announcement = announcement;
        this.links = links;
        this.contents = contents;
        this.details = details;
        this.featured = featured;
        this.related = related;
        this.attribution = attribution;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also turns away null, because null is never an instance of any type.
        if (!(o instanceof SportEventRelations)) return false;
        SportEventRelations other = (SportEventRelations) o;
        // Objects.equals counts two null fields as equal, and the list fields compare element by
        // element in order, following the List contract.
        return Objects.equals(this.announcement, other.announcement)
                && Objects.equals(this.links, other.links)
                && Objects.equals(this.contents, other.contents)
                && Objects.equals(this.details, other.details)
                && Objects.equals(this.featured, other.featured)
                && Objects.equals(this.related, other.related)
                && Objects.equals(this.attribution, other.attribution);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects get equal hashes; a null
        // field still hashes without failing.
        return Objects.hash(announcement, links, contents, details, featured, related, attribution);
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, so nested items appear inline.
        return "SportEventRelations(" + "announcement=" + announcement + ", " + "links=" + links + ", " + "contents=" + contents + ", " + "details=" + details + ", " + "featured=" + featured + ", " + "related=" + related + ", " + "attribution=" + attribution + ")";
    }
}

/*
 * Bundles everything an event links to into one immutable value, built by a single eight-argument
 * constructor. equals, hashCode and toString each cover the same eight fields, so a change in any
 * one related list or in the sibling group makes two instances unequal. Equality reaches into
 * nested values only as far as each element type's own equals goes.
 */
package schema;

import java.util.List;
import java.util.Objects;

/**
 * What the event relates to: its announcement, the playable, rentable and purchasable assets, labels, artwork refs (capability entries and groups) and sibling group.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class Relations {
    /**
     * Counts toward equality like every other field, so two relation sets differ even when only
     * their ids differ.
     */
    public final String id;
    public final schema.AnnouncementData announcement;
    /**
     * The four lists are stored as passed and compared element by element, in order. An empty list
     * and null are not equal.
     */
    public final List<schema.PlayableRef> playables;
    public final List<schema.RentableRef> rentables;
    public final List<schema.PurchasableRef> purchasables;
    public final List<schema.LabelItem> labels;
    public final List<schema.ArtworkRef> artworkRefs;
    public final schema.SiblingsWrapper siblings;

    public Relations(String id, schema.AnnouncementData announcement, List<schema.PlayableRef> playables, List<schema.RentableRef> rentables, List<schema.PurchasableRef> purchasables, List<schema.LabelItem> labels, List<schema.ArtworkRef> artworkRefs, schema.SiblingsWrapper siblings) {
        this.id = id;
        this.announcement = announcement;
        this.playables = playables;
        this.rentables = rentables;
        this.purchasables = purchasables;
        this.labels = labels;
        this.artworkRefs = artworkRefs;
        this.siblings = siblings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Relations)) return false;
        Relations other = (Relations) o;
        return Objects.equals(id, other.id) && Objects.equals(announcement, other.announcement) && Objects.equals(playables, other.playables) && Objects.equals(rentables, other.rentables) && Objects.equals(purchasables, other.purchasables) && Objects.equals(labels, other.labels) && Objects.equals(artworkRefs, other.artworkRefs) && Objects.equals(siblings, other.siblings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, announcement, playables, rentables, purchasables, labels, artworkRefs, siblings);
    }

    @Override
    public String toString() {
        // Prints nested values through their own toString, so the output grows with every list
        // element.
        return "Relations(" + "id=" + id + ", " + "announcement=" + announcement + ", " + "playables=" + playables + ", " + "rentables=" + rentables + ", " + "purchasables=" + purchasables + ", " + "labels=" + labels + ", " + "artworkRefs=" + artworkRefs + ", " + "siblings=" + siblings + ")";
    }
}

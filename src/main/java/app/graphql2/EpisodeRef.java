/*
 * Immutable record of five series-related fields, three of them other response types (parent,
 * titleInfo, synopsis). Equality and hashing cover all five with null-tolerant comparisons and
 * delegate to the nested types' own equals and hashCode.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The series information of an offline episode.
 */
public final class EpisodeRef {
    public final OfflineSeriesParent parent;
    public final String displayTitle;
    public final OfflineTitleInfo titleInfo;
    public final TextValue synopsis;
    public final String label;

    public EpisodeRef(OfflineSeriesParent parent, String displayTitle, OfflineTitleInfo titleInfo, TextValue synopsis, String label) {
        this.parent = parent;
        this.displayTitle = displayTitle;
        this.titleInfo = titleInfo;
        this.synopsis = synopsis;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeRef)) return false;
        EpisodeRef other = (EpisodeRef) o;
        // Objects.equals is used for every field because displayTitle, synopsis and label are left
        // null by EpisodeSeriesAdapter when the JSON lacks them.
        return Objects.equals(this.parent, other.parent)
                && Objects.equals(this.displayTitle, other.displayTitle)
                && Objects.equals(this.titleInfo, other.titleInfo)
                && Objects.equals(this.synopsis, other.synopsis)
                && Objects.equals(this.label, other.label);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, which keeps the equals/hashCode
        // contract.
        return Objects.hash(parent, displayTitle, titleInfo, synopsis, label);
    }

    @Override
    public String toString() {
        return "EpisodeRef(" + "parent=" + parent + ", " + "displayTitle=" + displayTitle + ", " + "titleInfo=" + titleInfo + ", " + "synopsis=" + synopsis + ", " + "label=" + label + ")";
    }
}

/*
 * Holds one group from the TV series query: five text fields and a list of entries, each set once,
 * with equality, hashing and a string form over all six.
 */
package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class GroupFragment {
    public final String title;
    public final String header;
    public final String description;
    public final String iconName;
    public final String iconColor;
    /**
     * entries is a raw List kept as the same reference the caller passed, so its element type is
     * unchecked and changes made to it later show through equals and hashCode.
     */
    public final List entries;

    public GroupFragment(String title, String header, String description, String iconName, String iconColor, List entries) {
        this.title = title;
        this.header = header;
        this.description = description;
        this.iconName = iconName;
        this.iconColor = iconColor;
        this.entries = entries;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupFragment)) return false;
        GroupFragment other = (GroupFragment) o;
        // Two groups are equal only when all six fields match, with null equal to null.
        return Objects.equals(this.title, other.title) && Objects.equals(this.header, other.header) && Objects.equals(this.description, other.description) && Objects.equals(this.iconName, other.iconName) && Objects.equals(this.iconColor, other.iconColor) && Objects.equals(this.entries, other.entries);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields equals compares, keeping the two consistent.
        return Objects.hash(title, header, description, iconName, iconColor, entries);
    }

    @Override
    public String toString() {
        return "GroupFragment(" + "title=" + title + ", " + "header=" + header + ", " + "description=" + description + ", " + "iconName=" + iconName + ", " + "iconColor=" + iconColor + ", " + "entries=" + entries + ")";
    }
}

/*
 * Immutable value holding seven string attributes of one capability entry, with value-based
 * equality so two instances built from the same strings compare and hash alike.
 */
package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class CapabilityFragment {
    public final String id;
    public final String url;
    public final String action;
    public final String contentType;
    public final String iconName;
    public final String iconColor;
    public final String label;

    /**
     * Stores each argument as given, with no checks, so any of the seven may be null.
     */
    public CapabilityFragment(String id, String url, String action, String contentType, String iconName, String iconColor, String label) {
        this.id = id;
        this.url = url;
        this.action = action;
        this.contentType = contentType;
        this.iconName = iconName;
        this.iconColor = iconColor;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CapabilityFragment)) return false;
        CapabilityFragment other = (CapabilityFragment) o;
        // Compares all seven fields with Objects.equals, so two nulls count as equal and a null on
        // one side only makes the objects differ.
        return Objects.equals(this.id, other.id) && Objects.equals(this.url, other.url) && Objects.equals(this.action, other.action) && Objects.equals(this.contentType, other.contentType) && Objects.equals(this.iconName, other.iconName) && Objects.equals(this.iconColor, other.iconColor) && Objects.equals(this.label, other.label);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, which keeps equal objects at equal
        // hash codes; adding a field means updating both.
        return Objects.hash(id, url, action, contentType, iconName, iconColor, label);
    }

    @Override
    public String toString() {
        return "CapabilityFragment(" + "id=" + id + ", " + "url=" + url + ", " + "action=" + action + ", " + "contentType=" + contentType + ", " + "iconName=" + iconName + ", " + "iconColor=" + iconColor + ", " + "label=" + label + ")";
    }
}

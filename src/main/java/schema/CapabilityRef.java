/*
 * Holds one capability group as an immutable value. The constructor sets every field once, and
 * equals, hashCode and toString all read the same six fields, so two groups with equal text, icon
 * and entries can stand in for each other as map keys or when diffing. Nothing is validated, so
 * any field may be null.
 */
package schema;

import java.util.List;
import java.util.Objects;

/**
 * A capability group: title, header and description over its entries, with an icon (iconName, iconColor).
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class CapabilityRef {
    public final String title;
    public final String header;
    public final String description;
    public final String iconName;
    public final String iconColor;
    /**
     * Compared with List.equals, so the same entries in a different order make two groups unequal.
     */
    public final List<app.graphql2.ImageRef> entries;

    public CapabilityRef(String title, String header, String description, String iconName, String iconColor, List<app.graphql2.ImageRef> entries) {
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
        if (!(o instanceof CapabilityRef)) return false;
        CapabilityRef other = (CapabilityRef) o;
        // Objects.equals treats two nulls as equal, so absent fields on both sides still match.
        return Objects.equals(title, other.title) && Objects.equals(header, other.header) && Objects.equals(description, other.description) && Objects.equals(iconName, other.iconName) && Objects.equals(iconColor, other.iconColor) && Objects.equals(entries, other.entries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, header, description, iconName, iconColor, entries);
    }

    @Override
    public String toString() {
        return "CapabilityRef(" + "title=" + title + ", " + "header=" + header + ", " + "description=" + description + ", " + "iconName=" + iconName + ", " + "iconColor=" + iconColor + ", " + "entries=" + entries + ")";
    }
}

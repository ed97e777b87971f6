package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * Part of the MovieNode fragment's data; read and written by MovieDetailsItemAdapter. An asset the movie's page
 * refers to: as a related item (contentRefs, similarRefs, extraRefs) its typename, id and title; as an item ref's
 * capability group also the group's header, description, icon (iconName, iconColor) and entries, with title the
 * text it shows.
 */
public final class AssetDto {
    public final String typename;
    public final String id;
    public final String title;
    public final String header;
    public final String description;
    public final String iconName;
    public final String iconColor;
    public final List<ImageRef> entries;

    public AssetDto(String typename, String id, String title, String header, String description, String iconName, String iconColor, List<ImageRef> entries) {
        this.typename = typename;
        this.id = id;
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
        if (!(o instanceof AssetDto)) return false;
        AssetDto other = (AssetDto) o;
        return Objects.equals(typename, other.typename) && Objects.equals(id, other.id) && Objects.equals(title, other.title) && Objects.equals(header, other.header) && Objects.equals(description, other.description) && Objects.equals(iconName, other.iconName) && Objects.equals(iconColor, other.iconColor) && Objects.equals(entries, other.entries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typename, id, title, header, description, iconName, iconColor, entries);
    }

    @Override
    public String toString() {
        return "AssetDto(" + "typename=" + typename + ", " + "id=" + id + ", " + "title=" + title + ", " + "header=" + header + ", " + "description=" + description + ", " + "iconName=" + iconName + ", " + "iconColor=" + iconColor + ", " + "entries=" + entries + ")";
    }
}

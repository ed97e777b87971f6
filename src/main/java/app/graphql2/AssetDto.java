package app.graphql2;

import java.util.List;
import java.util.Objects;

/** Part of the MovieNode fragment's data; read and written by MovieDetailsItemAdapter. */
public final class AssetDto {
    public final String typename;
    public final String id;
    public final String title;

    public AssetDto(String typename, String id, String title) {
        this.typename = typename;
        this.id = id;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AssetDto)) return false;
        AssetDto other = (AssetDto) o;
        return Objects.equals(typename, other.typename) && Objects.equals(id, other.id) && Objects.equals(title, other.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typename, id, title);
    }

    @Override
    public String toString() {
        return "AssetDto(" + "typename=" + typename + ", " + "id=" + id + ", " + "title=" + title + ")";
    }
}

/*
 * Holds an image id and its OfflineImageMeta in final fields and compares by both.
 * OfflineImageAdapter requires the id when reading but accepts a null meta.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The main image of offline content: its id and its metadata.
 */
public final class OfflineImage {
    public final String id;
    /**
     * Null when the JSON meta member is null or absent.
     */
    public final OfflineImageMeta meta;

    public OfflineImage(String id, OfflineImageMeta meta) {
        this.id = id;
        this.meta = meta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OfflineImage)) return false;
        OfflineImage other = (OfflineImage) o;
        return Objects.equals(this.id, other.id)
                && Objects.equals(this.meta, other.meta);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, meta);
    }

    @Override
    public String toString() {
        return "OfflineImage(" + "id=" + id + ", " + "meta=" + meta + ")";
    }
}

/*
 * Holds one raw medias list under a final reference; equality, hash and string all come from that
 * list alone.
 */
package model;

import java.util.List;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class MediasData {
    public final List medias;

    public MediasData(List medias) {
        this.medias = medias;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediasData)) return false;
        MediasData other = (MediasData) o;
        // Objects.equals lets a null list match only another null list, and non-null lists compare
        // element by element in order.
        return java.util.Objects.equals(this.medias, other.medias);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(medias);
    }

    @Override
    public String toString() {
        return "MediasData(" + "medias=" + medias + ")";
    }
}

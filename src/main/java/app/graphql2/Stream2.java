/*
 * Wraps a Media object, which in turn wraps one MovieNode.Text label, so the label sits two levels
 * down as media.label. Both levels compare and hash by their single field.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/** Part of the MovieNode fragment's data; read and written by MovieDetailsItemAdapter. */
public final class Stream2 {
    public final Stream2.Media media;

    public Stream2(Stream2.Media media) {
        this.media = media;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Stream2)) return false;
        Stream2 other = (Stream2) o;
        return Objects.equals(media, other.media);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus that value's hash, which gives 31 when media is
        // null.
        return Objects.hash(media);
    }

    @Override
    public String toString() {
        return "Stream2(" + "media=" + media + ")";
    }

    /**
     * Static nested holder of the label. Its equality is by label alone and tolerates null through
     * Objects.equals.
     */
    public static final class Media {
        public final MovieNode.Text label;

        public Media(MovieNode.Text label) {
            this.label = label;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Media)) return false;
            Media other = (Media) o;
            return Objects.equals(label, other.label);
        }

        @Override
        public int hashCode() {
            return Objects.hash(label);
        }

        @Override
        public String toString() {
            return "Media(" + "label=" + label + ")";
        }
    }
}

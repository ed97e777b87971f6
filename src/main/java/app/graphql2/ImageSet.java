/*
 * Holds a movie's four image variants: poster, banner, uhd and thumb. Each variant is stored as
 * given and may be null. Equality and hashing need all four to match.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/** Part of the MovieNode fragment's data; read and written by MovieDetailsItemAdapter. */
public final class ImageSet {
    public final Poster poster;
    public final Banner banner;
    public final Uhd uhd;
    public final Thumb thumb;

    public ImageSet(Poster poster, Banner banner, Uhd uhd, Thumb thumb) {
        this.poster = poster;
        this.banner = banner;
        this.uhd = uhd;
        this.thumb = thumb;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageSet)) return false;
        ImageSet other = (ImageSet) o;
        // All four variants are compared with Objects.equals, so a movie missing its uhd image
        // equals another only if that one lacks it too.
        return Objects.equals(poster, other.poster) && Objects.equals(banner, other.banner) && Objects.equals(uhd, other.uhd) && Objects.equals(thumb, other.thumb);
    }

    @Override
    public int hashCode() {
        return Objects.hash(poster, banner, uhd, thumb);
    }

    @Override
    public String toString() {
        return "ImageSet(" + "poster=" + poster + ", " + "banner=" + banner + ", " + "uhd=" + uhd + ", " + "thumb=" + thumb + ")";
    }
}

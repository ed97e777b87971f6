/*
 * Pairs a theme's slug with its palette as one value that is compared, hashed and printed field by
 * field.
 */
package dto;

import java.util.Objects;

/** A page theme: its slug and colour palette. */
public final class Theme {
    public final String slug;
    public final Palette palette;

    public Theme(String slug, Palette palette) {
        this.slug = slug;
        this.palette = palette;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Theme)) return false;
        Theme other = (Theme) o;
        // The slug compares by string content, not by identity; the palette decides the rest
        // through its own equals.
        return Objects.equals(this.slug, other.slug)
                && Objects.equals(this.palette, other.palette);
    }

    @Override
    public int hashCode() {
        return Objects.hash(slug, palette);
    }

    @Override
    public String toString() {
        return "Theme(" + "slug=" + slug + ", " + "palette=" + palette + ")";
    }
}

package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class TitleStyle {
    public final ColorValue color;
    public final String fontFamily;

    public TitleStyle(ColorValue color, String fontFamily) {
        this.color = color;
        this.fontFamily = fontFamily;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TitleStyle)) return false;
        TitleStyle other = (TitleStyle) o;
        return Objects.equals(this.color, other.color) && Objects.equals(this.fontFamily, other.fontFamily);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontFamily);
    }

    @Override
    public String toString() {
        return "TitleStyle(" + "color=" + color + ", " + "fontFamily=" + fontFamily + ")";
    }
}

package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class TitleInfo {
    public final String text;
    public final TitleStyle style;

    public TitleInfo(String text, TitleStyle style) {
        this.text = text;
        this.style = style;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TitleInfo)) return false;
        TitleInfo other = (TitleInfo) o;
        return Objects.equals(this.text, other.text) && Objects.equals(this.style, other.style);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, style);
    }

    @Override
    public String toString() {
        return "TitleInfo(" + "text=" + text + ", " + "style=" + style + ")";
    }
}

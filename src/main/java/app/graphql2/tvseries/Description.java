package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class Description {
    public final String text;
    public final String shortText;

    public Description(String text, String shortText) {
        this.text = text;
        this.shortText = shortText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Description)) return false;
        Description other = (Description) o;
        return Objects.equals(this.text, other.text) && Objects.equals(this.shortText, other.shortText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, shortText);
    }

    @Override
    public String toString() {
        return "Description(" + "text=" + text + ", " + "shortText=" + shortText + ")";
    }
}

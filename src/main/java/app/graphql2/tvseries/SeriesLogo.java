package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class SeriesLogo {
    public final LogoImage image;

    public SeriesLogo(LogoImage image) {
        this.image = image;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeriesLogo)) return false;
        SeriesLogo other = (SeriesLogo) o;
        return Objects.equals(this.image, other.image);
    }

    @Override
    public int hashCode() {
        return Objects.hash(image);
    }

    @Override
    public String toString() {
        return "SeriesLogo(" + "image=" + image + ")";
    }
}

package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class Attribution {
    public final String id;
    public final String url;

    public Attribution(String id, String url) {
        this.id = id;
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Attribution)) return false;
        Attribution other = (Attribution) o;
        return Objects.equals(this.id, other.id) && Objects.equals(this.url, other.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, url);
    }

    @Override
    public String toString() {
        return "Attribution(" + "id=" + id + ", " + "url=" + url + ")";
    }
}

package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class VignetteFragment {
    public final String url;
    public final boolean autoPlay;

    public VignetteFragment(String url, boolean autoPlay) {
        this.url = url;
        this.autoPlay = autoPlay;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VignetteFragment)) return false;
        VignetteFragment other = (VignetteFragment) o;
        return Objects.equals(this.url, other.url) && this.autoPlay == other.autoPlay;
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, autoPlay);
    }

    @Override
    public String toString() {
        return "VignetteFragment(" + "url=" + url + ", " + "autoPlay=" + autoPlay + ")";
    }
}

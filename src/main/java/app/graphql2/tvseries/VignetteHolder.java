package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class VignetteHolder {
    public final VignetteFragment vignette;

    public VignetteHolder(VignetteFragment vignette) {
        this.vignette = vignette;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VignetteHolder)) return false;
        VignetteHolder other = (VignetteHolder) o;
        return Objects.equals(this.vignette, other.vignette);
    }

    @Override
    public int hashCode() {
        return Objects.hash(vignette);
    }

    @Override
    public String toString() {
        return "VignetteHolder(" + "vignette=" + vignette + ")";
    }
}

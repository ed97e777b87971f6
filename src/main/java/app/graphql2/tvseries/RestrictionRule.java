package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class RestrictionRule {
    public final RestrictionFlag flag;

    public RestrictionRule(RestrictionFlag flag) {
        this.flag = flag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RestrictionRule)) return false;
        RestrictionRule other = (RestrictionRule) o;
        return Objects.equals(this.flag, other.flag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(flag);
    }

    @Override
    public String toString() {
        return "RestrictionRule(" + "flag=" + flag + ")";
    }
}

package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class StreamRestriction {
    public final RestrictionRule rule;

    public StreamRestriction(RestrictionRule rule) {
        this.rule = rule;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StreamRestriction)) return false;
        StreamRestriction other = (StreamRestriction) o;
        return Objects.equals(this.rule, other.rule);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rule);
    }

    @Override
    public String toString() {
        return "StreamRestriction(" + "rule=" + rule + ")";
    }
}

package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class RuntimeInfo {
    public final int value;
    public final String formatted;

    public RuntimeInfo(int value, String formatted) {
        this.value = value;
        this.formatted = formatted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RuntimeInfo)) return false;
        RuntimeInfo other = (RuntimeInfo) o;
        return this.value == other.value && Objects.equals(this.formatted, other.formatted);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, formatted);
    }

    @Override
    public String toString() {
        return "RuntimeInfo(" + "value=" + value + ", " + "formatted=" + formatted + ")";
    }
}

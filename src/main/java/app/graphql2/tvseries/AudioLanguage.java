package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class AudioLanguage {
    public final String code;

    public AudioLanguage(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioLanguage)) return false;
        AudioLanguage other = (AudioLanguage) o;
        return Objects.equals(this.code, other.code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code);
    }

    @Override
    public String toString() {
        return "AudioLanguage(" + "code=" + code + ")";
    }
}

/*
 * Outer layer around PlaySuggestions, which itself wraps a PanelContent, so the content is reached
 * as playSuggestions.panel. Equality, hash and text form delegate down this chain.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class PlaySuggestionsWrapper {
    public final PlaySuggestions playSuggestions;

    public PlaySuggestionsWrapper(PlaySuggestions playSuggestions) {
        this.playSuggestions = playSuggestions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaySuggestionsWrapper)) return false;
        PlaySuggestionsWrapper other = (PlaySuggestionsWrapper) o;
        // Two null playSuggestions compare equal, because Objects.equals accepts nulls.
        return java.util.Objects.equals(this.playSuggestions, other.playSuggestions);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(playSuggestions);
    }

    @Override
    public String toString() {
        return "PlaySuggestionsWrapper(" + "playSuggestions=" + playSuggestions + ")";
    }
}

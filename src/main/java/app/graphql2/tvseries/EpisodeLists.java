/*
 * Immutable holder of five lists for one episode: capabilities, groups, genres, tags and
 * categories, compared and hashed as a whole.
 */
package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class EpisodeLists {
    /**
     * The fields are raw List, so no element type is checked at compile time.
     */
    public final List capabilities;
    public final List groups;
    public final List genres;
    public final List tags;
    public final List categories;

    /**
     * Stores the caller's list references without copying, so later changes to those lists show in
     * this object's equals, hashCode and toString.
     */
    public EpisodeLists(List capabilities, List groups, List genres, List tags, List categories) {
        this.capabilities = capabilities;
        this.groups = groups;
        this.genres = genres;
        this.tags = tags;
        this.categories = categories;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeLists)) return false;
        EpisodeLists other = (EpisodeLists) o;
        // List equality compares elements pairwise in order, so the same items in another order
        // make two instances differ.
        return Objects.equals(this.capabilities, other.capabilities) && Objects.equals(this.groups, other.groups) && Objects.equals(this.genres, other.genres) && Objects.equals(this.tags, other.tags) && Objects.equals(this.categories, other.categories);
    }

    @Override
    public int hashCode() {
        return Objects.hash(capabilities, groups, genres, tags, categories);
    }

    @Override
    public String toString() {
        return "EpisodeLists(" + "capabilities=" + capabilities + ", " + "groups=" + groups + ", " + "genres=" + genres + ", " + "tags=" + tags + ", " + "categories=" + categories + ")";
    }
}

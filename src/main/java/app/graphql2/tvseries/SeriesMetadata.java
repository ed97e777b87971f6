/*
 * Holds one series' metadata record in eight final public fields set once by the constructor, with
 * value equality, a matching hash and a readable string built from all eight fields in declaration
 * order.
 */
package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class SeriesMetadata {
    public final String id;
    public final Attribution channel;
    /**
     * These five lists are raw, so the compiler checks no element type, and the constructor keeps
     * the caller's list references, so any later change to a list passed in also changes this
     * object's equals and hashCode results.
     */
    public final List providers;
    public final List genres;
    public final List tags;
    public final List categories;
    public final List assets;
    public final VignetteHolder vignette;

    public SeriesMetadata(String id, Attribution channel, List providers, List genres, List tags, List categories, List assets, VignetteHolder vignette) {
        this.id = id;
        this.channel = channel;
        this.providers = providers;
        this.genres = genres;
        this.tags = tags;
        this.categories = categories;
        this.assets = assets;
        this.vignette = vignette;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeriesMetadata)) return false;
        SeriesMetadata other = (SeriesMetadata) o;
        // Each field is compared null-safely, so two nulls count as equal, and two lists match
        // only when they hold equal elements in the same order.
        return Objects.equals(this.id, other.id) && Objects.equals(this.channel, other.channel) && Objects.equals(this.providers, other.providers) && Objects.equals(this.genres, other.genres) && Objects.equals(this.tags, other.tags) && Objects.equals(this.categories, other.categories) && Objects.equals(this.assets, other.assets) && Objects.equals(this.vignette, other.vignette);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, channel, providers, genres, tags, categories, assets, vignette);
    }

    @Override
    public String toString() {
        return "SeriesMetadata(" + "id=" + id + ", " + "channel=" + channel + ", " + "providers=" + providers + ", " + "genres=" + genres + ", " + "tags=" + tags + ", " + "categories=" + categories + ", " + "assets=" + assets + ", " + "vignette=" + vignette + ")";
    }
}

/*
 * Carries one TV series node: identifiers, header and texts, people and language lists, and nested
 * holders for metadata, entitlement, broadcast, views, next and upcoming episodes, network,
 * images, logo, clips and external references. All twenty-one fields are final and public and are
 * set once by the constructor. The equals, hashCode and toString methods walk them in the same
 * declaration order, so nested values compare, hash and print through their own methods.
 */
package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class SeriesNode {
    public final String id;
    public final TitleContainer header;
    /**
     * These are raw lists with no element type, and the constructor stores the references it
     * receives, so a caller that later changes one of these lists also changes this node's
     * equality and hash.
     */
    public final List cast;
    public final List directors;
    public final List languages;
    public final SeriesMetadata metadata;
    public final Entitlement entitlement;
    public final Broadcast broadcast;
    public final SeriesViews views;
    public final EpisodeHolder nextEpisode;
    public final Network network;
    public final SeriesImages images;
    public final SeriesLogo logo;
    public final ClipList clips;
    public final UpcomingHolder upcoming;
    public final SeriesExternalRefs externalRefs;
    /**
     * This is the only primitive field, so it can't be null; equals compares it with == while
     * hashCode boxes it.
     */
    public final boolean featured;
    public final String title;
    public final String description;
    public final String synopsis;
    public final String slug;

    /**
     * Takes arguments in field order with no checks, so nulls are stored as given. The last four
     * parameters (title, description, synopsis, slug) are all Strings in a row and can be swapped
     * without a compile error.
     */
    public SeriesNode(String id, TitleContainer header, List cast, List directors, List languages, SeriesMetadata metadata, Entitlement entitlement, Broadcast broadcast, SeriesViews views, EpisodeHolder nextEpisode, Network network, SeriesImages images, SeriesLogo logo, ClipList clips, UpcomingHolder upcoming, SeriesExternalRefs externalRefs, boolean featured, String title, String description, String synopsis, String slug) {
        this.id = id;
        this.header = header;
        this.cast = cast;
        this.directors = directors;
        this.languages = languages;
        this.metadata = metadata;
        this.entitlement = entitlement;
        this.broadcast = broadcast;
        this.views = views;
        this.nextEpisode = nextEpisode;
        this.network = network;
        this.images = images;
        this.logo = logo;
        this.clips = clips;
        this.upcoming = upcoming;
        this.externalRefs = externalRefs;
        this.featured = featured;
        this.title = title;
        this.description = description;
        this.synopsis = synopsis;
        this.slug = slug;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so this instanceof test accepts only SeriesNode itself and equality
        // stays symmetric.
        if (!(o instanceof SeriesNode)) return false;
        SeriesNode other = (SeriesNode) o;
        // Compares field by field with null-safe checks and stops at the first difference. Nested
        // types such as metadata decide their own equality, so SeriesMetadata's order-sensitive
        // list comparison applies here as well.
        return Objects.equals(this.id, other.id) && Objects.equals(this.header, other.header) && Objects.equals(this.cast, other.cast) && Objects.equals(this.directors, other.directors) && Objects.equals(this.languages, other.languages) && Objects.equals(this.metadata, other.metadata) && Objects.equals(this.entitlement, other.entitlement) && Objects.equals(this.broadcast, other.broadcast) && Objects.equals(this.views, other.views) && Objects.equals(this.nextEpisode, other.nextEpisode) && Objects.equals(this.network, other.network) && Objects.equals(this.images, other.images) && Objects.equals(this.logo, other.logo) && Objects.equals(this.clips, other.clips) && Objects.equals(this.upcoming, other.upcoming) && Objects.equals(this.externalRefs, other.externalRefs) && this.featured == other.featured && Objects.equals(this.title, other.title) && Objects.equals(this.description, other.description) && Objects.equals(this.synopsis, other.synopsis) && Objects.equals(this.slug, other.slug);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields that equals uses, so equal nodes always produce the same hash;
        // nested objects contribute through their own hashCode.
        return Objects.hash(id, header, cast, directors, languages, metadata, entitlement, broadcast, views, nextEpisode, network, images, logo, clips, upcoming, externalRefs, featured, title, description, synopsis, slug);
    }

    @Override
    public String toString() {
        return "SeriesNode(" + "id=" + id + ", " + "header=" + header + ", " + "cast=" + cast + ", " + "directors=" + directors + ", " + "languages=" + languages + ", " + "metadata=" + metadata + ", " + "entitlement=" + entitlement + ", " + "broadcast=" + broadcast + ", " + "views=" + views + ", " + "nextEpisode=" + nextEpisode + ", " + "network=" + network + ", " + "images=" + images + ", " + "logo=" + logo + ", " + "clips=" + clips + ", " + "upcoming=" + upcoming + ", " + "externalRefs=" + externalRefs + ", " + "featured=" + featured + ", " + "title=" + title + ", " + "description=" + description + ", " + "synopsis=" + synopsis + ", " + "slug=" + slug + ")";
    }
}

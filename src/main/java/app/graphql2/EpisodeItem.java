/*
 * Immutable value of one series response entry: id, cast, episode number and panel id. All four
 * fields take part in equals, hashCode and toString, and each may be null.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.EpisodeItemAdapter; JSON field names are the field names.
 */
public final class EpisodeItem {
    public final String id;
    public final app.graphql2.Cast cast;
    public final app.graphql2.series.EpisodeNumberValue number;
    public final String panelId;

    /**
     * No argument is checked, so any of them may be null.
     */
    public EpisodeItem(String id, app.graphql2.Cast cast, app.graphql2.series.EpisodeNumberValue number, String panelId) {
        this.id = id;
        this.cast = cast;
        this.number = number;
        this.panelId = panelId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeItem)) return false;
        EpisodeItem other = (EpisodeItem) o;
        // Every field is compared with Objects.equals, so nulls in matching fields count as equal.
        return Objects.equals(id, other.id)
                && Objects.equals(cast, other.cast)
                && Objects.equals(number, other.number)
                && Objects.equals(panelId, other.panelId);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal items hash alike.
        return Objects.hash(id, cast, number, panelId);
    }

    @Override
    public String toString() {
        return "EpisodeItem(" + "id=" + id + ", " + "cast=" + cast + ", " + "number=" + number + ", " + "panelId=" + panelId + ")";
    }
}

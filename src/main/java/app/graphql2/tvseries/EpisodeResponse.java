package app.graphql2.tvseries;

import com.apollographql.apollo3.api.Operation;

/** The TV series query's response as app.episode.mapping.EpisodeMapper2 resolves it: its data (null when none). */
public final class EpisodeResponse implements Operation.Data {
    public final EpisodeData data;

    public EpisodeResponse(EpisodeData data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof EpisodeResponse && java.util.Objects.equals(data, ((EpisodeResponse) o).data));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(data);
    }

    @Override
    public String toString() {
        return "EpisodeResponse(data=" + data + ")";
    }
}

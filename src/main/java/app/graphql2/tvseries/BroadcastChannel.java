package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class BroadcastChannel {
    public final ChannelInfo info;

    public BroadcastChannel(ChannelInfo info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BroadcastChannel)) return false;
        BroadcastChannel other = (BroadcastChannel) o;
        return Objects.equals(this.info, other.info);
    }

    @Override
    public int hashCode() {
        return Objects.hash(info);
    }

    @Override
    public String toString() {
        return "BroadcastChannel(" + "info=" + info + ")";
    }
}

package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class Broadcast {
    public final BroadcastChannel channel;

    public Broadcast(BroadcastChannel channel) {
        this.channel = channel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Broadcast)) return false;
        Broadcast other = (Broadcast) o;
        return Objects.equals(this.channel, other.channel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channel);
    }

    @Override
    public String toString() {
        return "Broadcast(" + "channel=" + channel + ")";
    }
}

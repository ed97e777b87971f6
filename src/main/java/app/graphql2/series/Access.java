package app.graphql2.series;

import java.util.Map;
import java.util.Objects;

/** An offer's access: its playback flag (a typed view over the feed's JSON map, see {@link Stage}). */
public final class Access {
    public final PlaybackFlag playbackFlag;

    public Access(PlaybackFlag playbackFlag) {
        this.playbackFlag = playbackFlag;
    }

    /** The view of a JSON object, or null for none. */
    static Access of(Map<?, ?> map) {
        return map == null ? null : new Access(PlaybackFlag.of(Stage.map(map.get("playbackFlag"))));
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Access && Objects.equals(playbackFlag, ((Access) o).playbackFlag);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(playbackFlag);
    }

    @Override
    public String toString() {
        return "Access(playbackFlag=" + playbackFlag + ")";
    }
}

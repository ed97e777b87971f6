package app.graphql2.series;

import java.util.Map;
import java.util.Objects;

/** A playback flag: its access flag (a typed view over the feed's JSON map, see {@link Stage}). */
public final class PlaybackFlag {
    public final AccessFlag accessFlag;

    public PlaybackFlag(AccessFlag accessFlag) {
        this.accessFlag = accessFlag;
    }

    /** The view of a JSON object, or null for none. */
    static PlaybackFlag of(Map<?, ?> map) {
        return map == null ? null : new PlaybackFlag(AccessFlag.of(Stage.map(map.get("accessFlag"))));
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof PlaybackFlag && Objects.equals(accessFlag, ((PlaybackFlag) o).accessFlag);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(accessFlag);
    }

    @Override
    public String toString() {
        return "PlaybackFlag(accessFlag=" + accessFlag + ")";
    }
}

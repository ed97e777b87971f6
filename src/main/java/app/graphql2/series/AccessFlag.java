package app.graphql2.series;

import java.util.Map;
import java.util.Objects;

/** An access flag: set (true) or not; a missing value is not set (a typed view over the feed's JSON map, see {@link Stage}). */
public final class AccessFlag {
    public final boolean flag;

    public AccessFlag(boolean flag) {
        this.flag = flag;
    }

    /** The view of a JSON object, or null for none. */
    static AccessFlag of(Map<?, ?> map) {
        return map == null ? null : new AccessFlag(Boolean.TRUE.equals(map.get("flag")));
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof AccessFlag && flag == ((AccessFlag) o).flag;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(flag);
    }

    @Override
    public String toString() {
        return "AccessFlag(flag=" + flag + ")";
    }
}

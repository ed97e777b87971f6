package app.graphql2.series;

import java.util.Map;
import java.util.Objects;

/** An offer of the series episode's feed stage: its access (a typed view over the feed's JSON map, see {@link Stage}). */
public final class Offer {
    public final Access access;

    public Offer(Access access) {
        this.access = access;
    }

    /** The view of a JSON object, or null for none. */
    static Offer of(Map<?, ?> map) {
        return map == null ? null : new Offer(Access.of(Stage.map(map.get("access"))));
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Offer && Objects.equals(access, ((Offer) o).access);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(access);
    }

    @Override
    public String toString() {
        return "Offer(access=" + access + ")";
    }
}

package app.graphql2.series;

import java.util.Map;
import java.util.Objects;

/** A chapter of the series episode's feed block: its time range (a typed view over the feed's JSON map, see {@link Stage}). */
public final class ChapterItem {
    public final RangeValue range;

    public ChapterItem(RangeValue range) {
        this.range = range;
    }

    /** The view of a JSON object, or null for none. */
    static ChapterItem of(Map<?, ?> map) {
        return map == null ? null : new ChapterItem(RangeValue.of(Stage.map(map.get("range"))));
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ChapterItem && Objects.equals(range, ((ChapterItem) o).range);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(range);
    }

    @Override
    public String toString() {
        return "ChapterItem(range=" + range + ")";
    }
}

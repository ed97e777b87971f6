package app.graphql2.series;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The series detail mapper's (app/mapper/ContentMapper) typed view of a playback feed's Stage: the shared
 * {@link app.graphql2.Stage} keeps the feed object's JSON fields as a map because the detail mappers disagree on an
 * offer's shape; in the GetMobileSeries answer an offer is {access{playbackFlag{accessFlag{flag}}}}.
 */
public final class Stage {
    public final List<Offer> offers;

    public Stage(List<Offer> offers) {
        this.offers = offers;
    }

    /** The view of a feed's stage, or null for none; a missing or non-list "offers" gives null offers. */
    public static Stage of(app.graphql2.Stage stage) {
        if (stage == null) {
            return null;
        }
        List<Map<?, ?>> maps = maps(stage.get("offers"));
        if (maps == null) {
            return new Stage(null);
        }
        List<Offer> offers = new ArrayList<>();
        for (Map<?, ?> map : maps) {
            offers.add(Offer.of(map));
        }
        return new Stage(offers);
    }

    /** The JSON object a field holds, or null when it holds no object. */
    static Map<?, ?> map(Object value) {
        return value instanceof Map ? (Map<?, ?>) value : null;
    }

    /** The JSON objects of a list field (other elements skipped), or null when the field holds no list. */
    static List<Map<?, ?>> maps(Object value) {
        if (!(value instanceof List)) {
            return null;
        }
        List<Map<?, ?>> maps = new ArrayList<>();
        for (Object element : (List<?>) value) {
            if (element instanceof Map) {
                maps.add((Map<?, ?>) element);
            }
        }
        return maps;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Stage && java.util.Objects.equals(offers, ((Stage) o).offers);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(offers);
    }

    @Override
    public String toString() {
        return "Stage(offers=" + offers + ")";
    }
}

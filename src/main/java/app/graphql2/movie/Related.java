package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class Related {
    public final List<LabelRef> labels;
    public final List<ItemRef> items;
    public final List<SectionRef> sections;
    public final List<OtherRef> others;
    public final List<PersonRef> people;

    private Related(Map<?, ?> fields) {
        this.labels = JsonFields.list(fields.get("labels"), LabelRef::of);
        this.items = JsonFields.list(fields.get("items"), ItemRef::of);
        this.sections = JsonFields.list(fields.get("sections"), SectionRef::of);
        this.others = JsonFields.list(fields.get("others"), OtherRef::of);
        this.people = JsonFields.list(fields.get("people"), PersonRef::of);
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static Related of(Object value) {
        return value instanceof Map ? new Related((Map<?, ?>) value) : null;
    }
}

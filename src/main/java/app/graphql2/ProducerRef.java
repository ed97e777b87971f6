package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.ProducerRefAdapter; JSON field names are the field names.
 */
public final class ProducerRef {
    public final String id;
    public final String name;

    public ProducerRef(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProducerRef)) return false;
        ProducerRef other = (ProducerRef) o;
        return Objects.equals(id, other.id)
                && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    @Override
    public String toString() {
        return "ProducerRef(" + "id=" + id + ", " + "name=" + name + ")";
    }
}

package fragment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SingleFeaturePanelX panel of a page's panel union (graphql.Panel), as app.graphql.adapter.PanelAdapter2 reads it when the
 * panel's __typename is a SingleFeaturePanelX. No caller reads a field of it yet (the panel rows are built from other types), so,
 * like app.graphql2.EmptyFragment, it keeps the panel object's fields as read, in wire order, and writes them back.
 */
public final class SingleFeaturePanelX {
    public final Map<String, Object> fields;

    public SingleFeaturePanelX(Map<String, Object> fields) {
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
    }

    public Object get(String name) {
        return fields.get(name);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof SingleFeaturePanelX && fields.equals(((SingleFeaturePanelX) o).fields));
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    @Override
    public String toString() {
        return "SingleFeaturePanelX(" + fields + ")";
    }
}

package fragment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SubscriptionPanelX panel of a page's panel union (graphql.Panel), as app.graphql.adapter.PanelAdapter2 reads it when the
 * panel's __typename is a SubscriptionPanelX. No caller reads a field of it yet (the panel rows are built from other types), so,
 * like app.graphql2.EmptyFragment, it keeps the panel object's fields as read, in wire order, and writes them back.
 */
public final class SubscriptionPanelX {
    public final Map<String, Object> fields;

    public SubscriptionPanelX(Map<String, Object> fields) {
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
    }

    public Object get(String name) {
        return fields.get(name);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof SubscriptionPanelX && fields.equals(((SubscriptionPanelX) o).fields));
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    @Override
    public String toString() {
        return "SubscriptionPanelX(" + fields + ")";
    }
}

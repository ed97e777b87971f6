/*
 * Maps a node with three required string fields (__typename, name and id) to and from JSON. toJson
 * writes them in list order with one shared string adapter. fromJson accepts them in any order and
 * builds the NamedNode once the reader returns an index outside 0 to 2.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import model.NamedNode;

import java.util.List;
import java.util.Objects;

public final class NamedNodeAdapter implements Adapter {
    public static final NamedNodeAdapter INSTANCE = new NamedNodeAdapter();
    /**
     * The order here drives the branches in fromJson: 0 is typename, 1 is name and 2 is id.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"__typename", "name", "id"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        NamedNode namedNode = (NamedNode) value;
        writer.name("__typename");
        // One adapter serves all three fields because each of them is a string.
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, namedNode.__typename);
        writer.name("name");
        stringAdapter.toJson(writer, customScalarAdapters, namedNode.name);
        writer.name("id");
        stringAdapter.toJson(writer, customScalarAdapters, namedNode.id);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        String name = null;
        String id = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // All three fields must have been seen. Input carrying only __typename and
                        // name fails here on id with NullPointerException.
                        Objects.requireNonNull(typename);
                        Objects.requireNonNull(name);
                        Objects.requireNonNull(id);
                        return new NamedNode(typename, name, id);
                    }
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            // Index 0. This is the last statement of the loop body, so the loop goes on without an
            // explicit continue, and a repeated name overwrites the earlier value.
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
    }
}

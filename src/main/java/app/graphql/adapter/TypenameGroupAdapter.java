/*
 * Converts an object carrying __typename and the fields of GroupFragment into a TypenameGroup, and
 * back. Reading takes two passes over the same object: one collects only __typename, and after a
 * rewind GroupFragment.read parses everything into a Group. Writing emits __typename and then lets
 * GroupFragment.write add the group's fields alongside it.
 */
package app.graphql.adapter;

import fragment.Group;
import fragment.GroupFragment;
import model.TypenameGroup;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class TypenameGroupAdapter implements Adapter {
    public static final TypenameGroupAdapter INSTANCE = new TypenameGroupAdapter();
    /**
     * Listing only __typename means the first pass skips all group fields.
     */
    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // If __typename appears more than once, the last value is kept.
        while (reader.selectName(responseNames) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding makes the same object available from its start, so the group fields skipped
        // above can now be read.
        reader.rewind();
        // The fragment reader goes through the full object, including the __typename already
        // captured.
        Group group = GroupFragment.read(reader, customScalarAdapters);
        // This check runs after the fragment read, so a missing __typename fails only once the
        // group has been parsed.
        kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
        return new TypenameGroup(typename, group);
    }

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        TypenameGroup typenameGroup = (TypenameGroup) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typenameGroup, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, typenameGroup.typename);
        List fragmentNames = GroupFragment.responseNames;
        // The group's fields are added to the object already holding __typename; opening and
        // closing the object is left to the caller.
        GroupFragment.write(jsonResponseWriter, customScalarAdapters, typenameGroup.group);
    }
}

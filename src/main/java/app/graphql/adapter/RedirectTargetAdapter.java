/*
 * Reads and writes RedirectTarget's required string field "to" through static methods, and the
 * caller supplies the braces of the enclosing object.
 */
package app.graphql.adapter;

import app.graphql.RedirectTarget;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public abstract class RedirectTargetAdapter implements Adapter {

    public static final List fieldNames = kotlin.collections.CollectionsKt.listOf("to");

    public static RedirectTarget read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String to = null;
        while (true) {
            // 0 means "to"; any other value ends the loop, and a repeated "to" keeps its last
            // value.
            int selectName = reader.selectName(fieldNames);
            if (selectName == 0) {
                to = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Throws if "to" never appeared, so the RedirectTarget built here never receives a
                // null target.
                kotlin.jvm.internal.Intrinsics.checkNotNull(to);
                return new RedirectTarget(to);
            }
        }
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RedirectTarget redirectTarget) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(redirectTarget, "value");
        writer.name("to");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, redirectTarget.to);
    }
}

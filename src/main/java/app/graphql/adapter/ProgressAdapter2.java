/*
 * Maps a UserProgressTwo to and from a JSON object with one optional "progress" field, an object
 * handled by PositionAdapter. A null progress is written as JSON null, and a null or missing field
 * reads back as null.
 */
package app.graphql.adapter;

import app.graphql.PositionWrapper;
import app.graphql.UserProgressTwo;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class ProgressAdapter2 implements Adapter {
    public static final ProgressAdapter2 INSTANCE = new ProgressAdapter2();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("progress");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        UserProgressTwo userProgressTwo = (UserProgressTwo) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userProgressTwo, "value");
        jsonResponseWriter.name("progress");
        // The false flag means the position object is written straight to the writer, without
        // being buffered first.
        new NullableAdapter(new ObjectAdapter(PositionAdapter.INSTANCE, false)).toJson(jsonResponseWriter, customScalarAdapters, userProgressTwo.progress);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PositionWrapper positionWrapper = null;
        // Keeps the last "progress" value read; any index other than 0 ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            positionWrapper = (PositionWrapper) new NullableAdapter(new ObjectAdapter(PositionAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        // No null check follows, so a response without "progress" still builds a UserProgressTwo,
        // with a null position.
        return new UserProgressTwo(positionWrapper);
    }
}

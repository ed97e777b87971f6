/*
 * Converts UpdateChildLockData, whose "updateChildLock" field holds an object handled by
 * ChildLockResultAdapter. The nested object is handled in buffered form: fromJson passes true to
 * ObjectAdapter, and toJson first writes into a MapJsonWriter whenever the target is any other
 * kind of writer. The structure mirrors EpisodeAdapter, with ChildLockUpdate as the nested type.
 */
package app.graphql.adapter;

import app.graphql.ChildLockUpdate;
import app.graphql.UpdateChildLockData;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class UpdateChildLockAdapter implements Adapter {
    public static final UpdateChildLockAdapter INSTANCE;
    public static final List fieldNames;

    static {
        UpdateChildLockAdapter adapter = new UpdateChildLockAdapter();
        INSTANCE = adapter;
        fieldNames = kotlin.collections.CollectionsKt.listOf("updateChildLock");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        UpdateChildLockData updateChildLockData = (UpdateChildLockData) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateChildLockData, "value");
        writer.name("updateChildLock");
        // ChildLockResultAdapter writes only the result's fields; this method supplies the
        // surrounding braces on both paths below.
        Adapter childLockResultAdapter = ChildLockResultAdapter.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;
        // Writers that are not an L3.j_2 receive the object built in a separate L3.j_2
        if (!(writer instanceof MapJsonWriter)) {
            // The object is built completely in memory first; its root then goes, together with
            // the real writer, to helper.JsonWriting.writeAny, and the return skips the direct
            // path.
            MapJsonWriter bufferedResponseWriter = new MapJsonWriter();
            bufferedResponseWriter.beginObject();
            childLockResultAdapter.toJson(bufferedResponseWriter, customScalarAdapters, updateChildLockData.updateChildLock);
            bufferedResponseWriter.endObject();
            Object buffered = bufferedResponseWriter.root();
            // Throws if the map writer has no root value after endObject.
            kotlin.jvm.internal.Intrinsics.checkNotNull(buffered);
            helper.JsonWriting.writeAny(writer, buffered);
            return;
        }
        // When the target is already a MapJsonWriter, the fields go straight into it between the
        // object brackets.
        writer.beginObject();
        childLockResultAdapter.toJson(writer, customScalarAdapters, updateChildLockData.updateChildLock);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ChildLockUpdate childLockUpdate = null;
        while (reader.selectName(fieldNames) == 0) {
            ChildLockResultAdapter childLockResultAdapter = ChildLockResultAdapter.INSTANCE;
            Adapter scalarAdapters = Adapters.StringAdapter;
            // true turns on buffering for the nested read, in line with the buffered write above;
            // the result is cast to ChildLockUpdate.
            childLockUpdate = (ChildLockUpdate) new ObjectAdapter(childLockResultAdapter, true).fromJson(reader, customScalarAdapters);
        }
        // A response without "updateChildLock" throws here instead of producing data with a null
        // update.
        kotlin.jvm.internal.Intrinsics.checkNotNull(childLockUpdate);
        return new UpdateChildLockData(childLockUpdate);
    }
}

/*
 * Maps a UserProgress to and from a JSON object with one optional "progress" field. Its object is
 * handled by PlaybackPositionAdapter inside a NullableAdapter and an unbuffered ObjectAdapter.
 * Writing and reading build the same adapter chain.
 */
package app.graphql.adapter;

import app.graphql.Progress;
import app.graphql.UserProgress;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class ProgressWrapperAdapter implements Adapter {
    public static final ProgressWrapperAdapter INSTANCE = new ProgressWrapperAdapter();
    /**
     * The only key; selectName returns 0 for it.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("progress");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        UserProgress userProgress = (UserProgress) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userProgress, "value");
        jsonResponseWriter.name("progress");
        PlaybackPositionAdapter playbackPositionAdapter = PlaybackPositionAdapter.INSTANCE;
        // For a null progress NullableAdapter writes JSON null. Otherwise the ObjectAdapter opens
        // the object, lets PlaybackPositionAdapter write its fields, and closes it.
        new NullableAdapter(new ObjectAdapter(playbackPositionAdapter, false)).toJson(jsonResponseWriter, customScalarAdapters, userProgress.progress);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Progress progress = null;
        // A JSON null yields null through NullableAdapter; a repeated key keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            PlaybackPositionAdapter playbackPositionAdapter = PlaybackPositionAdapter.INSTANCE;
            progress = (Progress) new NullableAdapter(new ObjectAdapter(playbackPositionAdapter, false)).fromJson(reader, customScalarAdapters);
        }
        // progress may be null here, so callers must handle a UserProgress with no progress.
        return new UserProgress(progress);
    }
}

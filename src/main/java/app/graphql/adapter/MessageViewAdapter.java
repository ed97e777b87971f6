/*
 * Apollo adapter for MessageView, whose one required field holds a StreamingPubSub object handled
 * by StreamingPubSubAdapter. Writing opens and closes the nested object here before delegating,
 * while reading lets a non-buffered ObjectAdapter do the same. Both sides therefore handle the
 * inner fields inside one JSON object.
 */
package app.graphql.adapter;

import app.graphql.MessageView;
import model.StreamingPubSub;
import app.util.AppUtils;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.ObjectAdapter;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class MessageViewAdapter implements Adapter {
    public static final MessageViewAdapter INSTANCE = new MessageViewAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("messageView");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        MessageView messageView = (MessageView) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(messageView, "value");
        jsonResponseWriter.name("messageView");
        Adapter objectAdapter = StreamingPubSubAdapter.instance;
        Adapter stringAdapter = Adapters.StringAdapter;
        // The begin and end here match the object level that ObjectAdapter handles on the read
        // side, so written and read shapes agree.
        jsonResponseWriter.beginObject();
        objectAdapter.toJson(jsonResponseWriter, customScalarAdapters, messageView.messageView);
        jsonResponseWriter.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        StreamingPubSub streamingPubSub = null;
        // No NullableAdapter wraps this read, so the field is treated as a non-null object.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            Adapter stringAdapter = Adapters.StringAdapter;
            streamingPubSub =
                    (StreamingPubSub) new ObjectAdapter(StreamingPubSubAdapter.instance, false).fromJson(
                            jsonReader, customScalarAdapters);
        }
        // A missing messageView leaves the local null, which requireNonNull checks before
        // MessageView is built.
        AppUtils.requireNonNull(streamingPubSub);
        return new MessageView(streamingPubSub);
    }
}

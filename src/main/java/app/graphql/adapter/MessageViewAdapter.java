package app.graphql.adapter;

import app.graphql.MessageView;
import app.graphql.StreamingPubSub;
import app.util.AppUtils;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import apollo.adapter.StringAdapter;

import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Adapter for MessageView. Its "messageView" field is required on read.
 */
public final class MessageViewAdapter implements ObjectAdapter {
    public static final MessageViewAdapter INSTANCE = new MessageViewAdapter();
    public static final List RESPONSE_NAMES = j_2.y("messageView");

    @Override
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        MessageView messageView = (MessageView) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(messageView, "value");
        jsonResponseWriter.name("messageView");
        ObjectAdapter objectAdapter = StreamingPubSubAdapter.instance;
        StringAdapter stringAdapter = Adapters.STRING;
        // The braces are written here, so StreamingPubSubAdapter writes only the fields between
        // them.
        jsonResponseWriter.beginObject();
        objectAdapter.write(jsonResponseWriter, customScalarAdapters, messageView.messageView);
        jsonResponseWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        StreamingPubSub streamingPubSub = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            StringAdapter stringAdapter = Adapters.STRING;
            streamingPubSub =
                    (StreamingPubSub) new NullableAdapter(StreamingPubSubAdapter.instance, false).read(
                            jsonReader, customScalarAdapters);
        }
        // A missing or null "messageView" fails here rather than building a MessageView with a
        // null field. If the name repeats, the last value wins.
        AppUtils.requireNonNull(streamingPubSub);
        return new MessageView(streamingPubSub);
    }
}

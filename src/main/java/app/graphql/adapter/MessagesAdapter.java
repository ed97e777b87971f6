package app.graphql.adapter;

import app.graphql.MessageList;
import app.graphql.MessagesQueryData;
import apollo.adapter.Adapters;
import apollo.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;
import json.JsonReader;
import json.JsonResponseWriter;
import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Adapter for MessagesQueryData, whose messages object is optional.
 */
public final class MessagesAdapter implements ObjectAdapter<MessagesQueryData> {
  public static final MessagesAdapter INSTANCE = new MessagesAdapter();

  public static final List<String> RESPONSE_NAMES = j_2.y("messages");

  @Override
  public void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters,
      MessagesQueryData value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("messages");
    // messages has no null check on the write side, unlike the required fields in the other
    // adapters here.
    Adapters.nullable(new NullableAdapter(ItemListAdapter2.INSTANCE, false)).write(writer, customScalarAdapters, value.messages);
  }

  @Override
  public MessagesQueryData read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    MessageList messages = null;
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // A repeated messages key keeps the last value read.
      messages = (MessageList) Adapters.nullable(new NullableAdapter(ItemListAdapter2.INSTANCE, false)).read(reader, customScalarAdapters);
    }
    // No null check: messages stays null when the key is absent from the response.
    return new MessagesQueryData(messages);
  }
}

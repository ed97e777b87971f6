/*
 * Converts MessagesQueryData, whose one messages field is an optional object read and written by
 * ItemListAdapter2 through an unbuffered ObjectAdapter inside a NullableAdapter.
 */
package app.graphql.adapter;

import app.graphql.MessageList;
import app.graphql.MessagesQueryData;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class MessagesAdapter implements Adapter<MessagesQueryData> {
  public static final MessagesAdapter INSTANCE = new MessagesAdapter();

  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("messages");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      MessagesQueryData value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("messages");
    // The false flag means the nested object is streamed straight to and from the JSON, with no
    // in-memory copy made first.
    new NullableAdapter(new ObjectAdapter(ItemListAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.messages);
  }

  @Override
  public MessagesQueryData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    MessageList messages = null;
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // messages is left null when the key is absent or its value is JSON null; no check follows,
      // so both cases give a MessagesQueryData with null messages. A repeated key keeps its last
      // value.
      messages = (MessageList) new NullableAdapter(new ObjectAdapter(ItemListAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
    }
    return new MessagesQueryData(messages);
  }
}

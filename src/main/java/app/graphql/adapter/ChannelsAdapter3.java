/*
 * Converts ChannelsData, which holds a single required channels object, to and from JSON. Both
 * directions hand the nested object to ChannelPageAdapter2, and the shared INSTANCE has no fields
 * of its own, so one object serves every call.
 */
package app.graphql.adapter;

import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ChannelsAdapter3 implements Adapter {
  public static final ChannelsAdapter3 INSTANCE = new ChannelsAdapter3();

  /**
   * Position in this list is the index selectName returns, so "channels" is case 0 in fromJson.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("channels");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object objectValue) {
    app.graphql.ChannelsData value = (app.graphql.ChannelsData) objectValue;
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("channels");
    // The braces are written here because the delegate writes only the inner fields; on the read
    // side, ObjectAdapter with buffering off opens and closes the object around the same delegate.
    writer.beginObject();
    ChannelPageAdapter2.INSTANCE.toJson(writer, customScalarAdapters, value.channelPage);
    writer.endObject();
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    app.graphql.ChannelPage channelPage = null;

    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    
    // Each pass takes one key; any index other than 0 leaves the loop, and a repeated channels key
    // overwrites the earlier page.
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          channelPage = (app.graphql.ChannelPage) new ObjectAdapter(ChannelPageAdapter2.INSTANCE, false).fromJson(reader, customScalarAdapters);
          continue;
      }
      break;
    }
    // channelPage is still null if the response had no channels key, and it is checked before
    // ChannelsData is built.
    AppUtils.checkNotNull(channelPage);
    return new app.graphql.ChannelsData(channelPage);
  }
}

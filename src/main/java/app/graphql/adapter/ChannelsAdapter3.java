package app.graphql.adapter;

import app.util.AppUtils;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;
import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Adapter for ChannelsData, whose single "channels" field is required.
 */
public final class ChannelsAdapter3 implements ObjectAdapter {
  public static final ChannelsAdapter3 INSTANCE = new ChannelsAdapter3();

  public static final List<String> RESPONSE_NAMES = j_2.y("channels");

  @Override
  public void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object objectValue) {
    app.graphql.ChannelsData value = (app.graphql.ChannelsData) objectValue;
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("channels");
    // The page's enclosing object is opened and closed here, around the fields that
    // ChannelPageAdapter2 writes.
    writer.beginObject();
    ChannelPageAdapter2.INSTANCE.toJson(writer, customScalarAdapters, value.channelPage);
    writer.endObject();
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    app.graphql.ChannelPage channelPage = null;

    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          // A repeated "channels" name replaces the earlier page.
          channelPage = (app.graphql.ChannelPage) new NullableAdapter(ChannelPageAdapter2.INSTANCE, false).fromJson(reader, customScalarAdapters);
          continue;
      }
      break;
    }
    // A missing or null "channels" fails here, so ChannelsData never holds a null page.
    AppUtils.checkNotNull(channelPage);
    return new app.graphql.ChannelsData(channelPage);
  }
}

/*
 * Adapter for an Icons wrapper holding one required Icon under the JSON name icons; the icon's own
 * fields are delegated to IconAdapter.instance.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IconsAdapter2 implements Adapter {

  public static final IconsAdapter2 instance = new IconsAdapter2();

  public static final List responseNames = CollectionsKt.listOf("icons");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      Object value) {
    Icons icons = (Icons) value;

    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(icons, "value");
    writer.name("icons");
    // IconAdapter writes only names and values, so the braces of the nested object are opened and
    // closed here.
    writer.beginObject();
    IconAdapter.instance.toJson(writer, customScalarAdapters,
        icons.icon);
    writer.endObject();
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Icon icon = null;
    // Loops while the selected name is icons; any other result ends reading, and a repeated icons
    // entry overwrites the earlier one.
    while (reader.selectName(responseNames) == 0) {
      icon = (Icon) new ObjectAdapter(IconAdapter.instance, false).fromJson(reader,
          customScalarAdapters);
    }
    // Fails when no icons field was read.
    Intrinsics.checkNotNull(icon);
    return new Icons(icon);
  }
}

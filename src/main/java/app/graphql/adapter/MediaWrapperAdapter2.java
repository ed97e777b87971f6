/*
 * Converts MediaWrapper, whose only field, media, may be null, to and from JSON through
 * MediaItemAdapter3. The item adapter is wrapped twice: NullableAdapter maps a JSON null to a null
 * field and back, and ObjectAdapter with buffering on reads the object into memory so that
 * MediaItemAdapter3 can rewind over it.
 */
package app.graphql.adapter;

import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class MediaWrapperAdapter2 implements Adapter {
  public static final MediaWrapperAdapter2 INSTANCE = new MediaWrapperAdapter2();

  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("media");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object objectValue) {
    app.graphql.MediaWrapper value = (app.graphql.MediaWrapper) objectValue;
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("media");
    // The same adapter chain is built for reading and for writing, so the two stay symmetric.
    new NullableAdapter(new ObjectAdapter(MediaItemAdapter3.INSTANCE, true)).toJson(writer, customScalarAdapters, value.media);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    app.graphql.MediaItem media = null;

    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          // Buffering must stay on here, because MediaItemAdapter3 calls rewind on the reader it
          // receives.
          media = (app.graphql.MediaItem) new NullableAdapter(new ObjectAdapter(MediaItemAdapter3.INSTANCE, true)).fromJson(reader, customScalarAdapters);
          continue;
      }
      break;
    }
    // There is no null check: a missing media key and an explicit JSON null both give a
    // MediaWrapper with null media.
    return new app.graphql.MediaWrapper(media);
  }
}

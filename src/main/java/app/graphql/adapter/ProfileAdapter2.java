/*
 * Static read and write pair for OnCreateProfileResultOk, whose single required profile field is
 * an object handled by TypenameWithTeaserAdapter. Reading wraps that adapter in a buffered
 * ObjectAdapter. Writing adds the object's braces here and, unless the writer is already a
 * MapJsonWriter, builds the object in memory first and copies it out with writeAny.
 */
package app.graphql.adapter;

import app.graphql.OnCreateProfileResultOk;
import app.graphql.ProfileRef;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import app.util.AppUtils;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ProfileAdapter2 {
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("profile");

  public static OnCreateProfileResultOk fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    ProfileRef profile = null;
    while (reader.selectName(ProfileAdapter2.RESPONSE_NAMES) == 0) {
      // Buffering reads the whole profile object before TypenameWithTeaserAdapter sees it, so that
      // adapter may rewind over it; a repeated profile key keeps the last one.
      profile = (ProfileRef) new ObjectAdapter(TypenameWithTeaserAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
    }
    // profile is required, so its absence fails here.
    AppUtils.checkNotNull(profile);
    return new OnCreateProfileResultOk(profile);
  }

  public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      OnCreateProfileResultOk value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("profile");
    Adapter adapter = TypenameWithTeaserAdapter.INSTANCE;
    // A MapJsonWriter already builds in memory, so only other writers need the extra copy.
    boolean buffered = writer instanceof MapJsonWriter;
    ProfileRef profile = value.profile;
    if (!buffered) {
      // the object is built in a buffer first and then copied into the writer
      MapJsonWriter bufferedWriter = new MapJsonWriter();
      bufferedWriter.beginObject();
      adapter.toJson(bufferedWriter, customScalarAdapters, profile);
      bufferedWriter.endObject();
      // root holds the map formed between beginObject and endObject; it is checked for null before
      // being copied into the caller's writer.
      Object root = bufferedWriter.root();
      AppUtils.checkNotNull(root);
      helper.JsonWriting.writeAny(writer, root);
    } else {
      writer.beginObject();
      adapter.toJson(writer, customScalarAdapters, profile);
      writer.endObject();
    }
  }
}

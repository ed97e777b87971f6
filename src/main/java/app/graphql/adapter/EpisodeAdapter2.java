/*
 * Converts EpisodeResponse, whose single episode field is an optional object: a NullableAdapter
 * around a buffered ObjectAdapter handles JSON null for a missing episode and otherwise delegates
 * to DataTypenameAdapter.
 */
package app.graphql.adapter;

import app.graphql.EpisodeHolder;
import app.graphql.EpisodeResponse;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class EpisodeAdapter2 implements Adapter<EpisodeResponse> {
  public static final EpisodeAdapter2 INSTANCE = new EpisodeAdapter2();

  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("episode");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      EpisodeResponse value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("episode");
    // NullableAdapter covers the null case; a non-null episode is written by DataTypenameAdapter
    // with buffering on.
    new NullableAdapter(new ObjectAdapter(DataTypenameAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.episode);
  }

  @Override
  public EpisodeResponse fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    EpisodeHolder episode = null;
    // No non-null check follows this loop. episode stays null both for an explicit JSON null and
    // when the key is absent, and the response is still built; a repeated key keeps its last
    // value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      episode = (EpisodeHolder) new NullableAdapter(new ObjectAdapter(DataTypenameAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
    }
    return new EpisodeResponse(episode);
  }
}

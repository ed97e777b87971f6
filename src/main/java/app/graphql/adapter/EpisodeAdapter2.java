package app.graphql.adapter;

import app.graphql.EpisodeHolder;
import app.graphql.EpisodeResponse;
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
 * Adapter for EpisodeResponse, whose episode is optional.
 */
public final class EpisodeAdapter2 implements ObjectAdapter<EpisodeResponse> {
  public static final EpisodeAdapter2 INSTANCE = new EpisodeAdapter2();

  public static final List<String> RESPONSE_NAMES = j_2.y("episode");

  @Override
  public void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters,
      EpisodeResponse value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("episode");
    // episode has no null check on the write side, unlike the required fields in the other
    // adapters here.
    Adapters.nullable(new NullableAdapter(DataTypenameAdapter.INSTANCE, true)).write(writer, customScalarAdapters, value.episode);
  }

  @Override
  public EpisodeResponse read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    EpisodeHolder episode = null;
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // A repeated episode key keeps the last value read.
      episode = (EpisodeHolder) Adapters.nullable(new NullableAdapter(DataTypenameAdapter.INSTANCE, true)).read(reader, customScalarAdapters);
    }
    // No null check: episode stays null when the key is absent from the response.
    return new EpisodeResponse(episode);
  }
}

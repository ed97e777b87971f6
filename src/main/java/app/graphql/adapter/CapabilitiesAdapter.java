package app.graphql.adapter;

import graphql.Capabilities;
import apollo.adapter.Adapters;
import apollo.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;
import expression.ResultKt;
import app.graphql2.ContentRatingDto;
import fragment.ContentRatingDtoAdapter;
import app.graphql2.ImageRef;
import fragment.ImageRefAdapter;
import fragment.LinkCapability;
import fragment.LinkCapabilityAdapter;
import fragment.PlayableLinkCapability;
import fragment.PlayableLinkCapabilityAdapter;
import json.JsonReader;
import json.JsonResponseWriter;
import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Reads and writes Capabilities: a required __typename plus four fragment fields. Each fragment
 * field is filled only when the object's type satisfies that fragment's type condition.
 */
public final class CapabilitiesAdapter implements ObjectAdapter<Capabilities> {
  public static final CapabilitiesAdapter INSTANCE = new CapabilitiesAdapter();

  public static final List<String> RESPONSE_NAMES = j_2.y("__typename");

  @Override
  public void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Capabilities value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    // __typename is always written first. Fragment fields follow only when non-null, so a value
    // with no matching fragments is written as __typename alone.
    writer.name("__typename");
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename);
    if (value.mutationCapability != null) {
      ImageRefAdapter.toJson(writer, customScalarAdapters, value.mutationCapability);
    }
    if (value.linkCapability != null) {
      LinkCapabilityAdapter.toJson(writer, customScalarAdapters, value.linkCapability);
    }
    if (value.clientCapability != null) {
      ContentRatingDtoAdapter.toJson(writer, customScalarAdapters, value.clientCapability);
    }
    if (value.playableLinkCapability != null) {
      PlayableLinkCapabilityAdapter.toJson(writer, customScalarAdapters, value.playableLinkCapability);
    }
  }

  @Override
  public Capabilities read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    String typename = null;
    ImageRef mutationCapability = null;
    LinkCapability linkCapability = null;
    ContentRatingDto clientCapability = null;
    PlayableLinkCapability playableLinkCapability = null;
    // Only __typename is selected by name here. The loop ends at the first result other than index
    // 0, and a repeated __typename keeps the last value read.
    outer: while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = (String) Adapters.stringAdapter.read(reader, customScalarAdapters);
          continue;
      }
      break;
    }
    // Every type check below needs the concrete type name, so a response without it cannot be
    // decoded at all.
    if (typename == null) {
      throw new IllegalStateException("__typename was not found");
    }
    // each fragment is only read when its type condition matches __typename
    if (ResultKt.matchesType(ResultKt.typeCondition("MutationCapability"), customScalarAdapters.executionContext.getTypes(), typename, customScalarAdapters.executionContext)) {
      reader.skipValue();
      mutationCapability = ImageRefAdapter.fromJson(reader, customScalarAdapters);
    }
    if (ResultKt.matchesType(ResultKt.typeCondition("LinkCapability"), customScalarAdapters.executionContext.getTypes(), typename, customScalarAdapters.executionContext)) {
      reader.skipValue();
      linkCapability = LinkCapabilityAdapter.fromJson(reader, customScalarAdapters);
    }
    if (ResultKt.matchesType(ResultKt.typeCondition("ClientCapability"), customScalarAdapters.executionContext.getTypes(), typename, customScalarAdapters.executionContext)) {
      reader.skipValue();
      clientCapability = ContentRatingDtoAdapter.fromJson(reader, customScalarAdapters);
    }
    if (ResultKt.matchesType(ResultKt.typeCondition("PlayableLinkCapability"), customScalarAdapters.executionContext.getTypes(), typename, customScalarAdapters.executionContext)) {
      reader.skipValue();
      playableLinkCapability = PlayableLinkCapabilityAdapter.fromJson(reader, customScalarAdapters);
    }
    // Fragments whose condition did not match stay null.
    return new Capabilities(typename, mutationCapability, linkCapability, clientCapability, playableLinkCapability);
  }
}

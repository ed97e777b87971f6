/*
 * Converts a Capabilities value to and from JSON as one object holding a __typename field plus up
 * to four fragment views, each handled by its own fragment adapter. Reading takes two passes:
 * first __typename is pulled out, then for each fragment whose type condition matches that
 * typename the reader is rewound and the whole object is read again by that fragment's adapter.
 * Writing emits __typename and then lets every non-null fragment adapter add its fields to the
 * same object, so the caller opens and closes the braces.
 */
package app.graphql.adapter;

import graphql.Capabilities;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.util.AppUtils;
import conditions.ResultKt;
import app.graphql2.ContentRatingDto;
import fragment.ContentRatingDtoAdapter;
import app.graphql2.ImageRef;
import fragment.ImageRefAdapter;
import fragment.LinkCapability;
import fragment.LinkCapabilityAdapter;
import fragment.PlayableLinkCapability;
import fragment.PlayableLinkCapabilityAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class CapabilitiesAdapter implements Adapter<Capabilities> {
  /**
   * Shared instance; the adapter keeps no state, so one object serves every call.
   */
  public static final CapabilitiesAdapter INSTANCE = new CapabilitiesAdapter();

  /**
   * Only __typename is matched by name in the first pass; the fragment fields are picked up after
   * the rewinds.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Capabilities value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
    // A null fragment, such as one whose type condition did not match when the value was read,
    // writes nothing, so reading and then writing again keeps the same set of fragments.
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
  public Capabilities fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    String typename = null;
    ImageRef mutationCapability = null;
    LinkCapability linkCapability = null;
    ContentRatingDto clientCapability = null;
    PlayableLinkCapability playableLinkCapability = null;
    // The loop runs while selectName returns 0, that is, each time __typename is found, and any
    // other result ends it; if __typename appears twice, the later value wins.
    outer: while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          continue;
      }
      break;
    }
    // Every type check below needs the typename, so without it no fragment can be chosen and the
    // read fails here.
    if (typename == null) {
      throw new IllegalStateException("__typename was not found");
    }
    // each fragment is only read when its type condition matches __typename
    if (ResultKt.matchesType(ResultKt.typeCondition("MutationCapability"), customScalarAdapters.getAdapterContext().variables(), typename, customScalarAdapters.getAdapterContext())) {
      // rewind is needed because the first pass has already moved past the object's fields, and
      // each fragment adapter must start at the top. The conditions are tested independently, so
      // one typename can fill several fragments: a value matching both the LinkCapability and
      // PlayableLinkCapability conditions gets both set, while the others stay null.
      reader.rewind();
      mutationCapability = ImageRefAdapter.fromJson(reader, customScalarAdapters);
    }
    if (ResultKt.matchesType(ResultKt.typeCondition("LinkCapability"), customScalarAdapters.getAdapterContext().variables(), typename, customScalarAdapters.getAdapterContext())) {
      reader.rewind();
      linkCapability = LinkCapabilityAdapter.fromJson(reader, customScalarAdapters);
    }
    if (ResultKt.matchesType(ResultKt.typeCondition("ClientCapability"), customScalarAdapters.getAdapterContext().variables(), typename, customScalarAdapters.getAdapterContext())) {
      reader.rewind();
      clientCapability = ContentRatingDtoAdapter.fromJson(reader, customScalarAdapters);
    }
    if (ResultKt.matchesType(ResultKt.typeCondition("PlayableLinkCapability"), customScalarAdapters.getAdapterContext().variables(), typename, customScalarAdapters.getAdapterContext())) {
      reader.rewind();
      playableLinkCapability = PlayableLinkCapabilityAdapter.fromJson(reader, customScalarAdapters);
    }
    return new Capabilities(typename, mutationCapability, linkCapability, clientCapability, playableLinkCapability);
  }
}

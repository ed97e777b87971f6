package app.graphql.adapter;

import app.graphql.CollectionPageInfo;
import apollo.adapter.Adapters;
import apollo.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;
import helper.OptionalAdaptersKt;
import json.JsonReader;
import json.JsonResponseWriter;
import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Adapter for CollectionPageInfo, whose three counts are all required.
 */
public final class PagedItemsAdapter implements ObjectAdapter<CollectionPageInfo> {
  public static final PagedItemsAdapter INSTANCE = new PagedItemsAdapter();

  /**
   * Case numbers in read are positions in this list. Keep the list and the switch in the same
   * order.
   */
  public static final List<String> RESPONSE_NAMES = j_2.z(new String[] {
      "totalCount", 
      "previousItems", 
      "nextItems"});

  @Override
  public void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters,
      CollectionPageInfo value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    // Each writeValueThenName call gets the name of the field that follows it. Names and values
    // therefore interleave as totalCount, previousItems, nextItems, and the last value is written
    // directly. For example, counts 40, 0 and 20 come out in that order under those three names.
    writer.name("totalCount");
    OptionalAdaptersKt.writeValueThenName(value.totalCount, Adapters.intAdapter, writer, customScalarAdapters, "previousItems");
    OptionalAdaptersKt.writeValueThenName(value.previousItems, Adapters.intAdapter, writer, customScalarAdapters, "nextItems");
    Adapters.intAdapter.write(writer, customScalarAdapters, value.nextItems);
  }

  @Override
  public CollectionPageInfo read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    Integer totalCount = null;
    Integer previousItems = null;
    Integer nextItems = null;
    outer: while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          // A repeated key overwrites the earlier value.
          totalCount = (Integer) Adapters.intAdapter.read(reader, customScalarAdapters);
          continue;
        case 1:
          previousItems = (Integer) Adapters.intAdapter.read(reader, customScalarAdapters);
          continue;
        case 2:
          nextItems = (Integer) Adapters.intAdapter.read(reader, customScalarAdapters);
          continue;
      }
      break;
    }
    // All three counts are required, so a response missing any of them fails here.
    AppUtils.checkNotNull(totalCount);
    AppUtils.checkNotNull(previousItems);
    AppUtils.checkNotNull(nextItems);
    return new CollectionPageInfo(totalCount, previousItems, nextItems);
  }
}

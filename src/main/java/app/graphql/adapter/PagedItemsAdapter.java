/*
 * Converts CollectionPageInfo, three required integer counts named totalCount, previousItems and
 * nextItems. Reading accepts the keys in any order and requires all three. Writing starts with the
 * totalCount name, then passes each value, together with the following field's name, to an
 * OptionalAdaptersKt helper.
 */
package app.graphql.adapter;

import app.graphql.CollectionPageInfo;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.util.AppUtils;
import helper.OptionalAdaptersKt;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PagedItemsAdapter implements Adapter<CollectionPageInfo> {
  public static final PagedItemsAdapter INSTANCE = new PagedItemsAdapter();

  /**
   * Index order here matches the case labels in fromJson: 0 is totalCount, 1 is previousItems and
   * 2 is nextItems.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[] {
      "totalCount", 
      "previousItems", 
      "nextItems"});

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      CollectionPageInfo value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("totalCount");
    // These writes must stay in this order, because the name given in each call is the field whose
    // value the next call writes; the chain ends with nextItems through the plain int adapter.
    OptionalAdaptersKt.writeValueThenName(value.totalCount, Adapters.IntAdapter, writer, customScalarAdapters, "previousItems");
    OptionalAdaptersKt.writeValueThenName(value.previousItems, Adapters.IntAdapter, writer, customScalarAdapters, "nextItems");
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.nextItems);
  }

  @Override
  public CollectionPageInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    Integer totalCount = null;
    Integer previousItems = null;
    Integer nextItems = null;
    // Example: {"nextItems":20,"totalCount":40,"previousItems":10} hits case 2, then case 0, then
    // case 1, giving CollectionPageInfo(40, 10, 20).
    outer: while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
          continue;
        case 1:
          previousItems = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
          continue;
        case 2:
          nextItems = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
          continue;
      }
      break;
    }
    // Each count is required; a response missing any one of them fails at its check before the
    // object is built.
    AppUtils.checkNotNull(totalCount);
    AppUtils.checkNotNull(previousItems);
    AppUtils.checkNotNull(nextItems);
    return new CollectionPageInfo(totalCount, previousItems, nextItems);
  }
}

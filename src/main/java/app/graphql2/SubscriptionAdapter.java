/*
 * Static reader and writer for a Subscription with a required string id and a required ItemsList
 * under subscriptionContent. fromJson reads both in any order until selectName returns an index
 * without a case, then checks both. toJson writes them in list order.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionAdapter {

  /**
   * Positions here are fromJson's case labels: id is 0 and subscriptionContent is 1.
   */
  public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "subscriptionContent"});

  public static Subscription fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

    String id = null;
    ItemsList subscriptionContent = null;

    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          continue;
        case 1:
          // Read unbuffered through ObjectAdapter, which handles the braces around
          // ItemsListAdapter's fields.
          subscriptionContent = (ItemsList) new ObjectAdapter(ItemsListAdapter.instance, false).fromJson(reader, customScalarAdapters);
          continue;
      }
      break;
    }
    // A missing field makes these checks fail.
    Intrinsics.checkNotNull(id);
    Intrinsics.checkNotNull(subscriptionContent);
    return new Subscription(id, subscriptionContent);
  }

  public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Subscription value) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(value, "value");
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    writer.name("subscriptionContent");
    // ItemsListAdapter writes only the inner pairs, so the braces are opened and closed here.
    writer.beginObject();
    ItemsListAdapter.instance.toJson(writer, customScalarAdapters, value.subscriptionContent);
    writer.endObject();
  }
}

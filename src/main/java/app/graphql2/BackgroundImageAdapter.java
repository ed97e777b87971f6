/*
 * Converts a BackgroundImage to and from a JSON object with two optional fields, a blur hash
 * string and a muted background color. toJson writes only the name/value pairs, so the caller
 * opens and closes the enclosing object. fromJson reads names until selectName returns something
 * other than a listed index, then builds the result.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class BackgroundImageAdapter implements Adapter {

  public static final BackgroundImageAdapter instance = new BackgroundImageAdapter();

  /**
   * Order matters: selectName returns the position in this list, and fromJson's case 0 and case 1
   * rely on it.
   */
  public static final List responseNames = CollectionsKt.listOf(new String[]{"blurHash", "muteBgColor"});

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
    BackgroundImage backgroundImage = (BackgroundImage) value;

    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(backgroundImage, "value");
    writer.name("blurHash");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, backgroundImage.blurHash);
    writer.name("muteBgColor");
    // NullableAdapter writes JSON null for a missing color; otherwise ObjectAdapter wraps
    // ColorHexAdapter's fields in an object.
    new NullableAdapter(new ObjectAdapter(ColorHexAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, backgroundImage.muteBgColor);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

    String blurHash = null;
    ColorHex muteBgColor = null;

    while (true) {
      int index = reader.selectName(responseNames);

      switch (index) {
        case 0:
          blurHash = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          continue;
        case 1:
          muteBgColor = (ColorHex) new NullableAdapter(new ObjectAdapter(ColorHexAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          continue;
      }
      // Both fields stay null when absent, so an empty object yields BackgroundImage(null, null);
      // a repeated name keeps its last value.
      return new BackgroundImage(blurHash, muteBgColor);
    }
  }
}

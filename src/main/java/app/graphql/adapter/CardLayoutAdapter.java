/*
 * Reads and writes a Card: a decoration enum sent as its raw string, plus three lists of objects,
 * each list element handled by its own item adapter wrapped in a buffered ObjectAdapter. Fields
 * are written in a fixed order but may arrive in any order, since reading dispatches on the index
 * that selectName returns.
 */
package app.graphql.adapter;

import app.graphql.Card;
import app.content.model.RecordingType;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import app.util.AppUtils;
import helper.OptionalAdaptersKt;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class CardLayoutAdapter implements Adapter<Card> {
  public static final CardLayoutAdapter INSTANCE = new CardLayoutAdapter();

  /**
   * The indexes in this list are the case labels in fromJson; reordering it without renumbering
   * the switch would send fields to the wrong adapters.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[] {
      "decoration",
      "metadataRowOne",
      "metadataRowTwo",
      "labels"});

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      Card value) {
    AppUtils.checkParameterNotNull(writer, "writer");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    AppUtils.checkParameterNotNull(value, "value");
    writer.name("decoration");
    // decoration must be non-null here; it is written as its raw value string, which fromJson maps
    // back using the same value strings.
    AppUtils.checkParameterNotNull(value.decoration, "value");
    writer.value(value.decoration.value);
    writer.name("metadataRowOne");
    // Each list uses the same adapter chain as the matching case in fromJson, so a written Card
    // reads back with the same element types.
    OptionalAdaptersKt.listOf(new ObjectAdapter(TrailerAdapter.INSTANCE, true), 1).toJson(writer, customScalarAdapters, value.metadataRowOne);
    writer.name("metadataRowTwo");
    OptionalAdaptersKt.listOf(new ObjectAdapter(TypenameWithItemAdapter.INSTANCE, true), 1).toJson(writer, customScalarAdapters, value.metadataRowTwo);
    writer.name("labels");
    OptionalAdaptersKt.listOf(new ObjectAdapter(RecordingProgressAdapter.INSTANCE, true), 1).toJson(writer, customScalarAdapters, value.labels);
  }

  @Override
  public Card fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    AppUtils.checkParameterNotNull(reader, "reader");
    AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
    RecordingType decoration = null;
    List metadataRowOne = null;
    List metadataRowTwo = null;
    List labels = null;
    outer: while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          // nextString followed by checkNotNull rejects a null string before the lookup runs.
          String value = reader.nextString();
          AppUtils.checkNotNull(value);
          // unknown raw values map to UNKNOWN__
          decoration = null;
          // A linear scan compares each constant's value string with the input and keeps the first
          // match. A raw value equal to one constant's value yields that constant, and the loop
          // stops there.
          for (RecordingType type : RecordingType.values()) {
            if (AppUtils.areEqual(type.value, value)) {
              decoration = type;
              break;
            }
          }
          if (decoration == null) {
            decoration = RecordingType.UNKNOWN__;
          }
          continue;
        case 1:
          metadataRowOne = (List) OptionalAdaptersKt.readList(new ObjectAdapter(TrailerAdapter.INSTANCE, true), 1, reader, customScalarAdapters);
          continue;
        case 2:
          metadataRowTwo = (List) OptionalAdaptersKt.readList(new ObjectAdapter(TypenameWithItemAdapter.INSTANCE, true), 1, reader, customScalarAdapters);
          continue;
        case 3:
          labels = (List) OptionalAdaptersKt.readList(new ObjectAdapter(RecordingProgressAdapter.INSTANCE, true), 1, reader, customScalarAdapters);
          continue;
      }
      break;
    }
    // Only decoration is required; any of the three lists that is absent stays null in the
    // returned Card.
    AppUtils.checkNotNull(decoration);
    return new Card(decoration, metadataRowOne, metadataRowTwo, labels);
  }
}

/*
 * Converts a MediaItem, a __typename string plus an optional content fragment, to and from one
 * JSON object. Reading first scans for __typename. When the type check passes, it rewinds the
 * reader and lets ContentItem.parse read the same object again for the fragment's fields. Writing
 * emits __typename and then, if the fragment is present, hands the same open object to
 * ContentItem.write. Because of the rewind, ScheduleAdapter wraps this adapter in ObjectAdapter
 * with buffering on.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.BooleanExpression;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.collections.CollectionsKt;
import app.graphql2.ContentItem;
import app.graphql2.ContentItemData;
import graphql.MediaItem;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.AdapterContext;
import conditions.ResultKt;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [MediaItem]
 */
public final class MediaItemAdapter2 implements Adapter {
    public static final MediaItemAdapter2 INSTANCE = new MediaItemAdapter2();

    /**
     * Only __typename is selected directly; fragment members are read in the second pass after the
     * rewind.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("__typename");

    /**
     * @param value value used to write this object.
     */
    @Override
    public void toJson(JsonWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        MediaItem mediaItem = (MediaItem) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(mediaItem, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, mediaItem.typename);
        // A null fragment writes nothing more, leaving an object with only __typename.
        ContentItemData contentItemData = mediaItem.contentItemData;
        if (contentItemData != null) {
            ContentItem.write(writer, customScalarAdapters, contentItemData);
        }
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // __typename is the only member the loop keeps; fragment fields are not stored by it.
        String __typename = null;
        ContentItemData contentItemData = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;

                default:
                    if (__typename == null) {
                        throw new IllegalStateException("__typename was not found".toString());
                    }

                    // the fragment is only read when __typename is one of its possible types
                    BooleanExpression possibleTypes = ResultKt.possibleTypesOf("Episode", "Movie", "Series", "SportEvent");
                    // The adapter context supplies the variables and schema information that
                    // matchesType is given.
                    AdapterContext schemaInfo = customScalarAdapters.getAdapterContext();
                    if (ResultKt.matchesType(possibleTypes, schemaInfo.variables(), __typename, schemaInfo)) {
                        // After the first loop the reader has run past the listed names, so
                        // rewinding lets ContentItem.parse see the object's members from the
                        // start, including those the loop did not select.
                        reader.rewind();
                        contentItemData = ContentItem.parse(reader, customScalarAdapters);
                    }

                    // When the check fails, contentItemData stays null and the MediaItem carries
                    // only the type name.
                    return new MediaItem(__typename, contentItemData);
            }
        }
    }
}

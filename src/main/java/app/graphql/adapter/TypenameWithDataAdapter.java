/*
 * Apollo adapter for Series, an object that carries its GraphQL __typename next to ContentDto
 * fragment fields in the same JSON object. Reading takes the typename in a first pass, rewinds,
 * and lets ContentDtoAdapter read the object again. Writing puts __typename first, then lets
 * ContentDtoAdapter write its fields into the same object without nesting.
 */
package app.graphql.adapter;

import app.graphql.Series;
import app.graphql2.ContentDto;
import app.graphql2.ContentDtoAdapter;
import app.util.AppUtils;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TypenameWithDataAdapter implements Adapter {
    public static final TypenameWithDataAdapter INSTANCE = new TypenameWithDataAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Series series = (Series) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(series, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, series.typename);
        List list = ContentDtoAdapter.RESPONSE_NAMES;
        ContentDtoAdapter.writeValue(jsonResponseWriter, customScalarAdapters, series.mobileSeriesDetailsItem);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // The loop runs while the reader reports __typename; the last value read is kept.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // The fragment is read again from the start of the same object.
        jsonReader.rewind();
        // The name loop may have moved past the fragment's fields, and rewinding lets
        // ContentDtoAdapter start over. This needs a reader that can go back, such as a buffered
        // one.
        ContentDto read = ContentDtoAdapter.readValue(jsonReader, customScalarAdapters);
        // A missing __typename fails here, after the fragment has already been read.
        AppUtils.requireNonNull(typename);
        return new Series(typename, read);
    }
}

/*
 * Describes an Apollo query that takes a single series id and parses the response into SeriesData
 * through SeriesHolderAdapter. The value is stored in seriesId but sent and printed under the name
 * "id". Equality and hashing depend on that one string, so two queries for the same series are
 * interchangeable.
 */
package app.graphql;

import app.compose.ComposeNodeUtils;
import app.graphql.adapter.SeriesHolderAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.CompiledField;

public final class GetMobileSeriesQuery implements Query<SeriesData> {
    /**
     * A shared Poster built once for the class. document() reads the query text from it.
     */
    public static final Poster OPERATION = new Poster(2, 0);
    public final String seriesId;

    public GetMobileSeriesQuery(String id) {
        // The null check reports the parameter as "id", matching the variable name rather than the
        // field name.
        AppUtils.checkParameterNotNull(id, "id");
        this.seriesId = id;
    }

    @Override
    public final Adapter adapter() {
        SeriesHolderAdapter adapter = SeriesHolderAdapter.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;
        // Wraps SeriesHolderAdapter.INSTANCE in an ObjectAdapter, with false as the second
        // argument.
        return new ObjectAdapter(adapter, false);
    }

    @Override
    public final String id() {
        return "0812bdfd1e07dffb0313fd37669b0b1aaf42cdbe258751b07c902d3e983314fb";
    }

    @Override
    public final String document() {
        String str = OPERATION.document();
        return str;
    }

    @Override
    public final void serializeVariables(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // Example: seriesId "s1" writes the name "id" followed by the string "s1". The JSON name
        // is "id", not "seriesId".
        jsonResponseWriter.name("id");
        Adapter customScalarAdapter = Adapters.StringAdapter;
        customScalarAdapter.toJson(jsonResponseWriter, customScalarAdapters, this.seriesId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GetMobileSeriesQuery)) return false;
        GetMobileSeriesQuery other = (GetMobileSeriesQuery) o;
        if (!AppUtils.objectsEqual(this.seriesId, other.seriesId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return seriesId.hashCode();
    }

    @Override
    public final String name() {
        return "getMobileSeries";
    }

    @Override
    public final String toString() {
        // Prints "GetMobileSeriesQuery(id=" followed by the series id, joined by
        // ComposeNodeUtils.appendField.
        return ComposeNodeUtils.appendField(
                new StringBuilder().append("GetMobileSeriesQuery(").append("id="),
                seriesId,
                ")");
    }

    @Override
    public CompiledField rootField() {
        // Delegates to Poster.rootField with "Query" as the root type name.
        return Poster.rootField("Query");
    }
}

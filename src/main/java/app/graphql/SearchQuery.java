package app.graphql;

import app.graphql.adapter.SearchAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import model.Search;

/**
 * The Search query: app.content.SearchQueryLoader sends it with the search text and reads {@link Search}: the
 * {@code search2} result's posters, as {@link SearchAdapter} and {@link app.graphql.adapter.PostersAdapter} read them
 * (each poster a __typename plus the PosterItemFragment fields). Written from that caller and the data adapters: the
 * document selects exactly what they read (the PosterItemFragment definition is not in the app: the adapter keeps
 * whatever fields the answer holds), and the id is its SHA-256, the persisted-query hash Apollo sends with
 * sendDocument(false).
 */
public final class SearchQuery implements Query<Search> {
    public static final String OPERATION_DOCUMENT = "query Search($query: String!) { search2(query: $query) { posters { __typename ...PosterItemFragment } } }";
    public static final String OPERATION_ID = GetPageQuery.sha256(OPERATION_DOCUMENT);
    public static final String OPERATION_NAME = "Search";

    public final String query;

    public SearchQuery(String query) {
        AppUtils.checkParameterNotNull(query, "query");
        this.query = query;
    }

    @Override
    public String id() {
        return OPERATION_ID;
    }

    @Override
    public String document() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public String name() {
        return OPERATION_NAME;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        writer.name("query");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.query);
    }

    @Override
    public Adapter<Search> adapter() {
        return new ObjectAdapter(SearchAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Query");
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SearchQuery && this.query.equals(((SearchQuery) other).query));
    }

    @Override
    public int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public String toString() {
        return "SearchQuery(query=" + this.query + ")";
    }
}

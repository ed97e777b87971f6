package app.graphql;

import app.graphql.adapter.RecordingsPageAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * The recordings page: the tabs of the recordings screen ({@code subMenu}, each an id and a text, as
 * {@link app.graphql.adapter.MenuSectionAdapter} reads them) and its slots, read as {@link RecordingsListData}
 * by {@link RecordingsPageAdapter}. Written from that data adapter and its one caller
 * (app.recordingsdata.RecordingsRepository): the document selects what the adapters read, and the id is its
 * SHA-256, the persisted-query hash Apollo sends with sendDocument(false). No variables.
 */
public final class GetRecordingsListPageQuery implements Query {
    public static final String OPERATION_DOCUMENT = "query getRecordingsListPage { recordingsListPage { subMenu { id text } slots { top { blocks } } } }";
    public static final String OPERATION_ID = GetPageQuery.sha256(OPERATION_DOCUMENT);
    public static final String OPERATION_NAME = "getRecordingsListPage";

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
    }

    @Override
    public Adapter adapter() {
        return new ObjectAdapter(RecordingsPageAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Query");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GetRecordingsListPageQuery;
    }

    @Override
    public int hashCode() {
        return OPERATION_NAME.hashCode();
    }

    @Override
    public String toString() {
        return "GetRecordingsListPageQuery()";
    }
}

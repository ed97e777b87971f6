package app.graphql;

import app.content.model.PosterListPanelInput;
import app.graphql.adapter.PanelQueryAdapter;
import app.graphql2.PageRequest;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;

/**
 * The panel query: one page of a collection panel's posters, which app.panel.PanelDataSource sends for the panel
 * paging (app.panel.PanelFetcher reads the answer's {@code panel.content}). Written from that reader: the content is
 * the poster list panel (its id, title and posters, as the page query's poster list panel holds them) with its
 * page's counts (the CollectionPageInfo the first commit's PagedItemsAdapter reads); the variables are the panel's id
 * and its poster list input (offset, limit, sort, filter). A persisted query like the others: the id is the
 * document's SHA-256.
 */
public final class PanelQuery implements Query<PanelQuery.Data> {
    public static final String OPERATION_DOCUMENT = "query Panel($panelId: String!, $input: PosterListPanelInput!) { panel(id: $panelId, input: $input) { content { __typename ... on PosterListPanel { id title items { __typename id title } pageInfo { totalCount previousItems nextItems } } } } }";
    public static final String OPERATION_ID = GetPageQuery.sha256(OPERATION_DOCUMENT);
    public static final String OPERATION_NAME = "Panel";

    public final String panelId;
    public final PosterListPanelInput input;

    public PanelQuery(String panelId, PosterListPanelInput input) {
        AppUtils.checkParameterNotNull(panelId, "panelId");
        AppUtils.checkParameterNotNull(input, "input");
        this.panelId = panelId;
        this.input = input;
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
        PanelQueryAdapter.writeVariables(writer, customScalarAdapters, this);
    }

    @Override
    public Adapter<Data> adapter() {
        return new ObjectAdapter(PanelQueryAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Query");
    }

    /** The answer: the panel, null when the server knows no panel of that id. */
    public static final class Data implements Query.Data {
        public final Panel panel;

        public Data(Panel panel) {
            this.panel = panel;
        }
    }

    /** The panel: its content, null when it is no poster list. */
    public static final class Panel {
        public final Content content;

        public Panel(Content content) {
            this.content = content;
        }
    }

    /** The poster list panel's page: its id, title, the page's posters and counts. */
    public static final class Content {
        public final String typename;
        public final String id;
        public final String title;
        public final List<PageRequest.Poster> items;
        public final CollectionPageInfo pageInfo;

        public Content(String typename, String id, String title, List<PageRequest.Poster> items, CollectionPageInfo pageInfo) {
            this.typename = typename;
            this.id = id;
            this.title = title;
            this.items = items;
            this.pageInfo = pageInfo;
        }
    }
}

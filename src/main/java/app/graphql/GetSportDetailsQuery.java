/*
 * Describes the Apollo query GetSportDetails for one sport event. It carries the event id, a
 * poster list panel input and the poster and panel capability lists, and leaves enableShowMore
 * absent in both constructors. Writing the variables is handed to GetSportDetailsQueryAdapter
 * together with this instance. Responses are read through SportEventAdapter, and the query text
 * comes from the shared DEFINITION. equals and hashCode cover all five fields, so queries that
 * differ only in a capability list are distinct.
 */
package app.graphql;

import app.content.model.PosterListPanelInput;
import app.graphql.adapter.GetSportDetailsQueryAdapter;
import app.graphql.adapter.SportEventAdapter;
import kotlin.collections.EmptyList;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Query;
import app.ui.components.HashCombiner;

import java.util.List;
import com.apollographql.apollo3.api.CompiledField;

public final class GetSportDetailsQuery implements Query {

    public static final Poster DEFINITION = new Poster(7, 0);
    /**
     * This is always Optional.Absent, because neither constructor accepts it; Apollo's Optional
     * tells an absent variable apart from one set explicitly to null.
     */
    public final Optional enableShowMore;
    public final String id;
    public final PosterListPanelInput posterListPanelInput;
    public final List supportedPanelCapabilities;
    public final List supportedPosterCapabilities;

    public GetSportDetailsQuery(String id, PosterListPanelInput posterListPanelInput, List supportedPosterCapabilities) {
        Optional.Absent enableShowMore = Optional.Absent.INSTANCE;
        AppUtils.checkParameterNotNull(id, "id");
        AppUtils.checkParameterNotNull(posterListPanelInput, "posterListPanelInput");
        this.id = id;
        this.posterListPanelInput = posterListPanelInput;
        // Only id and posterListPanelInput go through the null check; supportedPosterCapabilities
        // is stored as given and may be null.
        this.supportedPosterCapabilities = supportedPosterCapabilities;
        // With this constructor no panel capabilities are sent, because the list is fixed to
        // Kotlin's shared empty list.
        this.supportedPanelCapabilities = EmptyList.INSTANCE;
        this.enableShowMore = enableShowMore;
    }

    /**
     * The form the content loader (app/content/SportLoader.kt) builds: the poster capabilities and the panel
     * capabilities the app supports are both sent; enableShowMore stays absent.
     */
    public GetSportDetailsQuery(String id, PosterListPanelInput posterListPanelInput, List supportedPosterCapabilities, List supportedPanelCapabilities) {
        AppUtils.checkParameterNotNull(id, "id");
        AppUtils.checkParameterNotNull(posterListPanelInput, "posterListPanelInput");
        this.id = id;
        this.posterListPanelInput = posterListPanelInput;
        this.supportedPosterCapabilities = supportedPosterCapabilities;
        this.supportedPanelCapabilities = supportedPanelCapabilities;
        this.enableShowMore = Optional.Absent.INSTANCE;
    }

    @Override
    public String document() {
        return DEFINITION.document();
    }

    @Override
    public String id() {
        return "f61fe12559ad3b59b2b07cc674efa16c6e0766c0ff21f1a25df7bc671067a70f";
    }

    @Override
    public String name() {
        return "GetSportDetails";
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // Variable writing is delegated to GetSportDetailsQueryAdapter.write with the whole query,
        // so a field added here only reaches the request if that writer emits it.
        GetSportDetailsQueryAdapter.write(jsonWriter, customScalarAdapters, this);
    }

    @Override
    public Adapter adapter() {
        SportEventAdapter adapter = SportEventAdapter.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;
        return new ObjectAdapter(adapter, false);
    }

    @Override
    public String toString() {
        return "GetSportDetailsQuery(id=" + this.id + ", posterListPanelInput=" + this.posterListPanelInput + ", supportedPosterCapabilities=" + this.supportedPosterCapabilities + ", supportedPanelCapabilities=" + this.supportedPanelCapabilities + ", enableShowMore=" + this.enableShowMore + ")";
    }

    @Override
    public int hashCode() {
        // Folds id, posterListPanelInput, supportedPosterCapabilities and
        // supportedPanelCapabilities in that order, then adds the hash of enableShowMore. For
        // example, an id hash of 2 and an input hash of 5 give (5 + 2*31)*31 = 2077. That value
        // seeds HashCombiner.combineHash with the poster list, and its result seeds the panel list
        // step.
        return this.enableShowMore.hashCode() + HashCombiner.combineHash(this.supportedPanelCapabilities, HashCombiner.combineHash(this.supportedPosterCapabilities, (this.posterListPanelInput.hashCode() + (this.id.hashCode() * 31)) * 31, 31), 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetSportDetailsQuery)) {
            return false;
        }
        GetSportDetailsQuery getSportDetailsQuery = (GetSportDetailsQuery) other;
        // Fields are compared in the same order they are hashed, and the first mismatch returns
        // false.
        if (!AppUtils.objectsEqual(this.id, getSportDetailsQuery.id) || !AppUtils.objectsEqual(this.posterListPanelInput, getSportDetailsQuery.posterListPanelInput) || !AppUtils.objectsEqual(this.supportedPosterCapabilities, getSportDetailsQuery.supportedPosterCapabilities) || !AppUtils.objectsEqual(this.supportedPanelCapabilities, getSportDetailsQuery.supportedPanelCapabilities) || !AppUtils.objectsEqual(this.enableShowMore, getSportDetailsQuery.enableShowMore)) {
            return false;
        }
        return true;
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Query");
    }
}

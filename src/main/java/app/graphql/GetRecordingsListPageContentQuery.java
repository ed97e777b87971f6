/*
 * Describes the Apollo getRecordingsListPageContent query. It carries a page-content config and a
 * list of supported capabilities, writes both as variables, and parses the reply with
 * RecordingsListPageContentAdapter. The variables go out as a config object followed by a
 * capabilities array, each element written through CapabilityAdapter. Equality and hashing cover
 * the two fields.
 */
package app.graphql;

import app.content.model.RecordingsListPageContentConfig;
import app.graphql.adapter.RecordingsListPageContentAdapter;
import inputs.CapabilityAdapter;
import inputs.RecordingsListPageContentConfigAdapter;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.CompiledField;

public final class GetRecordingsListPageContentQuery implements Query {
    public static final Poster VERSION = new Poster(5, 0);
    public final RecordingsListPageContentConfig config;
    public final List supportedCapabilities;

    /**
     * Neither argument is null-checked here. serializeVariables later throws on a null capability
     * list, and hashCode dereferences both fields.
     */
    public GetRecordingsListPageContentQuery(RecordingsListPageContentConfig recordingsListPageContentConfig, List list) {
        this.config = recordingsListPageContentConfig;
        this.supportedCapabilities = list;
    }

    @Override
    public final Adapter adapter() {
        RecordingsListPageContentAdapter recordingsListPageContentAdapter = RecordingsListPageContentAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        // The reply is parsed by RecordingsListPageContentAdapter; false selects ObjectAdapter's
        // unbuffered mode.
        return new ObjectAdapter(recordingsListPageContentAdapter, false);
    }

    @Override
    public final String id() {
        return "32c8ee68a0b6f1efacfc38148a1cfdbfe31a2257f92420227b373460718c3b9c";
    }

    @Override
    public final String name() {
        return "getRecordingsListPageContent";
    }

    @Override
    public final String document() {
        return VERSION.value();
    }

    @Override
    public final void serializeVariables(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Output shape: "config": { ... }, "supportedCapabilities": [ ... ]. The braces for config
        // are opened and closed here around the adapter call, which writes the config's fields
        // inside them.
        jsonResponseWriter.name("config");
        Adapter objectAdapter = RecordingsListPageContentConfigAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        jsonResponseWriter.beginObject();
        objectAdapter.toJson(jsonResponseWriter, customScalarAdapters, this.config);
        jsonResponseWriter.endObject();
        jsonResponseWriter.name("supportedCapabilities");
        Adapter objectAdapter2 = CapabilityAdapter.INSTANCE;
        List list = this.supportedCapabilities;
        // A null list throws at this point, after the config has already been written to the
        // writer.
        Intrinsics.checkNotNullParameter(list, "value");
        jsonResponseWriter.beginArray();
        Iterator it = list.iterator();
        // Capabilities are written through CapabilityAdapter in list order; an empty list yields
        // [].
        while (it.hasNext()) {
            objectAdapter2.toJson(jsonResponseWriter, customScalarAdapters, it.next());
        }
        jsonResponseWriter.endArray();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetRecordingsListPageContentQuery)) {
            return false;
        }
        GetRecordingsListPageContentQuery getRecordingsListPageContentQuery = (GetRecordingsListPageContentQuery) obj;
        if (!Intrinsics.areEqual(this.config, getRecordingsListPageContentQuery.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportedCapabilities, getRecordingsListPageContentQuery.supportedCapabilities)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Two-field fold: config*31 + capabilities; for example, component hashes 2 and 7 give 69.
        return this.supportedCapabilities.hashCode() + (this.config.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("GetRecordingsListPageContentQuery(config=");
        stringBuilder.append(this.config);
        stringBuilder.append(", supportedCapabilities=");
        stringBuilder.append(this.supportedCapabilities);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Query");
    }
}

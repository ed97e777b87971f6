/*
 * Describes an Apollo query that fetches download playback data for one id. It supplies a fixed
 * operation id, name and document, writes the id as its only variable, and parses the response
 * root through MediaWrapperAdapter. Equality and hashing rest on the id alone, so two queries
 * built with the same id compare equal and hash alike.
 */
package app.graphql;

import app.graphql.adapter.MediaWrapperAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeNodeUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.CompiledField;
public final class GetDownloadPlaybackQuery implements Query {
    /**
     * A single static instance is shared by every query object; document() returns its value().
     */
    public static final Poster VERSION = new Poster(27, 0);
    public final String playbackId;

    public GetDownloadPlaybackQuery(String str) {
        // The id is mandatory: a null argument throws before the object exists, so hashCode and
        // serializeVariables can use it directly.
        Intrinsics.checkNotNullParameter(str, "id");
        this.playbackId = str;
    }

    @Override
    public final Adapter adapter() {
        MediaWrapperAdapter mediaWrapperAdapter = MediaWrapperAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        // The response root is read through MediaWrapperAdapter; false selects ObjectAdapter's
        // unbuffered mode.
        return new ObjectAdapter(mediaWrapperAdapter, false);
    }

    @Override
    public final String id() {
        // A constant identifier, the same for every instance whatever id variable it holds.
        return "988cb9e086f58cd083595197c54e7168fad9599eac7f7048968dd91ae203df22";
    }

    @Override
    public final String name() {
        return "getDownloadPlayback";
    }

    @Override
    public final String document() {
        return VERSION.value();
    }

    @Override
    public final void serializeVariables(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Writes the single variable as "id": value. No braces are opened here, so the caller must
        // already have begun the variables object.
        jsonResponseWriter.name("id");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, this.playbackId);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetDownloadPlaybackQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playbackId, ((GetDownloadPlaybackQuery) obj).playbackId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.playbackId.hashCode() + 0;
    }

    public final String toString() {
        return ComposeNodeUtils.buildString(new StringBuilder("GetDownloadPlaybackQuery(id="), this.playbackId, ")");
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Query");
    }
}

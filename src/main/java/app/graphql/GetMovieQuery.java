/*
 * Describes the Apollo getMovie query. It holds a movie id, a poster list panel input, poster and
 * panel capability lists and an optional enableShowMore flag; variable writing is handed to
 * OperationWriter and MovieAdapter parses the response. The two constructors differ only in where
 * the panel capability list comes from, and both leave enableShowMore absent. Equality and hashing
 * cover all five fields, so queries built with equal arguments compare equal.
 */
package app.graphql;

import app.content.model.PosterListPanelInput;
import app.graphql.adapter.MovieAdapter;
import app.graphql.adapter.OperationWriter;
import app.ui.components.HashCombiner;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.CompiledField;

public final class GetMovieQuery implements Query {
    public static final Poster VERSION = new Poster(3, 0);
    public final String movieId;
    public final PosterListPanelInput posterListPanelInput;
    /**
     * Both capability lists are kept as the references passed in, not copied, so later changes to
     * a caller's list change this query's equality and hash.
     */
    public final List supportedPosterCapabilities;
    public final List supportedPanelCapabilities;
    /**
     * Every instance built by the shown constructors holds Optional.Absent here.
     */
    public final Optional enableShowMore;

    /**
     * Three-argument form: panel capabilities default to Kotlin's EmptyList singleton. EmptyList
     * equals any empty list, so such a query equals a four-argument one whose panel list is empty.
     */
    public GetMovieQuery(String str, PosterListPanelInput posterListPanelInput, List list) {
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        Optional.Absent absent = Optional.Absent.INSTANCE;
        // id and posterListPanelInput are required and throw on null before any field is set; the
        // poster capability list is not checked.
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(posterListPanelInput, "posterListPanelInput");
        this.movieId = str;
        this.posterListPanelInput = posterListPanelInput;
        this.supportedPosterCapabilities = list;
        this.supportedPanelCapabilities = emptyList;
        this.enableShowMore = absent;
    }

    /**
     * The form the content loader (app/content/MovieLoader.kt) builds: the poster capabilities and the panel
     * capabilities the app supports are both sent; enableShowMore stays absent.
     */
    public GetMovieQuery(String str, PosterListPanelInput posterListPanelInput, List list, List panelCapabilities) {
        // The same null checks as the other constructor; panelCapabilities is stored exactly as
        // given.
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(posterListPanelInput, "posterListPanelInput");
        this.movieId = str;
        this.posterListPanelInput = posterListPanelInput;
        this.supportedPosterCapabilities = list;
        this.supportedPanelCapabilities = panelCapabilities;
        this.enableShowMore = Optional.Absent.INSTANCE;
    }

    @Override
    public final Adapter adapter() {
        MovieAdapter movieAdapter = MovieAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        // The response root goes through MovieAdapter in ObjectAdapter's unbuffered mode.
        return new ObjectAdapter(movieAdapter, false);
    }

    @Override
    public final String id() {
        return "ee3d70a3a20cefd54c3fe8919c114f4b2b8b263bd401dfff26dee877d74cd34e";
    }

    @Override
    public final String name() {
        return "getMovie";
    }

    @Override
    public final String document() {
        return VERSION.value();
    }

    @Override
    public final void serializeVariables(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Variable writing is delegated entirely to OperationWriter.write, which receives this
        // query as its source of values.
        OperationWriter.write(jsonResponseWriter, customScalarAdapters, this);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetMovieQuery)) {
            return false;
        }
        GetMovieQuery getMovieQuery = (GetMovieQuery) obj;
        if (!Intrinsics.areEqual(this.movieId, getMovieQuery.movieId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterListPanelInput, getMovieQuery.posterListPanelInput)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportedPosterCapabilities, getMovieQuery.supportedPosterCapabilities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportedPanelCapabilities, getMovieQuery.supportedPanelCapabilities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enableShowMore, getMovieQuery.enableShowMore)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seed: (id*31 + panelInput)*31. Each capability list is then passed to
        // HashCombiner.combineList with 31 as its factor argument, poster list first, and the
        // enableShowMore hash is added last.
        int hashCode = (this.posterListPanelInput.hashCode() + (this.movieId.hashCode() * 31)) * 31;
        hashCode = HashCombiner.combineList(this.supportedPosterCapabilities, hashCode, 31);
        hashCode = HashCombiner.combineList(this.supportedPanelCapabilities, hashCode, 31);
        return this.enableShowMore.hashCode() + hashCode;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("GetMovieQuery(id=");
        stringBuilder.append(this.movieId);
        stringBuilder.append(", posterListPanelInput=");
        stringBuilder.append(this.posterListPanelInput);
        stringBuilder.append(", supportedPosterCapabilities=");
        stringBuilder.append(this.supportedPosterCapabilities);
        stringBuilder.append(", supportedPanelCapabilities=");
        stringBuilder.append(this.supportedPanelCapabilities);
        stringBuilder.append(", enableShowMore=");
        stringBuilder.append(this.enableShowMore);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Query");
    }
}

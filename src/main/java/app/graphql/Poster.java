package app.graphql;

import app.graphql2.MetadataItemFragment;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import java.util.Objects;

/**
 * Two roles under one name, as R8 left them (horizontal class merging):
 * <ul>
 * <li>the {@code Poster} response type: a {@code __typename} plus the metadata item fragment read from the same
 * object ({@link app.graphql.adapter.PosterAdapter});</li>
 * <li>the merged companion objects of the operations and union types, one instance per {@code kind}
 * ({@code new Poster(3, 0)} is GetMovieQuery's, {@code new Poster(13, 0)} AddToMyListResult's...). The operations
 * read their document from it.</li>
 * </ul>
 * The operation documents are not in the app: the app sends its operations as persisted queries, by
 * {@code Operation.id()} (the SHA-256 of the document) with {@code sendDocument = false}. So {@link #document()}
 * has no text to give and fails when asked; Apollo's HTTP composer asks only when the document must be sent
 * (an ApolloClient built without {@code sendDocument(false)} / {@code autoPersistedQueries()}, or a server miss).
 */
public final class Poster {
    /** Which merged companion this is; -1 for a Poster response value. */
    public final int kind;
    public final int version;
    public final String typename;
    public final MetadataItemFragment metadataItemFragment;

    /** A merged companion object. */
    public Poster(int kind, int version) {
        this.kind = kind;
        this.version = version;
        this.typename = null;
        this.metadataItemFragment = null;
    }

    /** A Poster response value. */
    public Poster(String typename, MetadataItemFragment metadataItemFragment) {
        Objects.requireNonNull(typename, "__typename");
        Objects.requireNonNull(metadataItemFragment, "metadataItemFragment");
        this.kind = -1;
        this.version = 0;
        this.typename = typename;
        this.metadataItemFragment = metadataItemFragment;
    }

    /** The operation document: not in the app (persisted queries, see the class comment). */
    public String document() {
        throw new IllegalStateException("operation document " + kind + " is not in the app: the operation is sent "
                + "as a persisted query by its id (build the ApolloClient with sendDocument(false))");
    }

    /** Same as {@link #document()} (the name some operations use). */
    public String value() {
        return document();
    }

    /** Same as {@link #document()} (the name some operations use). */
    public String asString() {
        return document();
    }

    /**
     * The root field of an operation: "data" of the schema's root type ("Query" or "Mutation"). The selection
     * sets are not in the app (nor the documents they come from), so it carries none; the app does not use
     * Apollo's normalized cache, the only reader of it.
     */
    public static CompiledField rootField(String rootTypeName) {
        return new CompiledField.Builder("data", new ObjectType.Builder(rootTypeName).build()).build();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Poster)) return false;
        Poster other = (Poster) o;
        return kind == other.kind && version == other.version && Objects.equals(typename, other.typename)
                && Objects.equals(metadataItemFragment, other.metadataItemFragment);
    }

    @Override
    public int hashCode() {
        return kind < 0 ? typename.hashCode() * 31 + metadataItemFragment.hashCode() : kind * 31 + version;
    }

    @Override
    public String toString() {
        return kind < 0 ? "Poster(__typename=" + typename + ", metadataItemFragment=" + metadataItemFragment + ")"
                : "Poster(kind=" + kind + ")";
    }
}

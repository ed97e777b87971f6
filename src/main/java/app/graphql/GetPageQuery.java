/*
 * Builds the Apollo query that fetches a page by its id: it writes pageId as the only variable and
 * reads the response through PageAdapter, wrapped in an ObjectAdapter, into PageData. The id sent
 * is the SHA-256 hex of the operation name, computed once in a static field, and document()
 * throws, so the client must send the operation by id alone. The package-private sha256 helper
 * also hashes the documents of DeleteRecordingMutation and GetRecordingsListPageQuery.
 */
package app.graphql;

import app.graphql.adapter.PageAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One page of panels by its id (browse.PageRepository: "welcome-page", "sports-corner"...):
 * {@code page(id: $pageId) { ... }}, read by PageAdapter into PageData.
 * <p>
 * Like MainMenuQuery it is sent as a persisted query: neither the document nor its hash is in the app, so
 * {@link #id()} is the SHA-256 of the operation name and the backend answers the operation by its name.
 */
public final class GetPageQuery implements Query<PageData> {

    public static final String OPERATION_NAME = "Page";
    /**
     * Hashes the name "Page" rather than a document; the result is 64 lowercase hex characters.
     */
    public static final String OPERATION_ID = sha256(OPERATION_NAME);

    public final String pageId;

    public GetPageQuery(String pageId) {
        AppUtils.checkParameterNotNull(pageId, "pageId");
        this.pageId = pageId;
    }

    @Override
    public String document() {
        // Throws rather than returning a document, so any path that tries to send the document
        // fails at once instead of sending an empty query.
        throw new IllegalStateException("the Page operation document is not in the app: it is sent as a persisted "
                + "query by its id (build the ApolloClient with sendDocument(false))");
    }

    @Override
    public String id() {
        return OPERATION_ID;
    }

    @Override
    public String name() {
        return OPERATION_NAME;
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // Written as a plain string value; the constructor's null check means pageId is never null
        // here.
        jsonWriter.name("pageId");
        jsonWriter.value(this.pageId);
    }

    @Override
    public Adapter<PageData> adapter() {
        // The false flag tells ObjectAdapter not to buffer the response before PageAdapter reads
        // it.
        return new ObjectAdapter(PageAdapter.instance, false);
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Query");
    }

    @Override
    public boolean equals(Object other) {
        // Queries are equal when their pageId is, so two queries for the same page are
        // interchangeable; hashCode uses pageId alone to match.
        return other == this || (other instanceof GetPageQuery && this.pageId.equals(((GetPageQuery) other).pageId));
    }

    @Override
    public int hashCode() {
        return this.pageId.hashCode();
    }

    @Override
    public String toString() {
        return "GetPageQuery(pageId=" + this.pageId + ")";
    }

    static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            // Two hex characters per byte, so the 32 digest bytes give a 64-character string.
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // High nibble, then low nibble. For byte 0x0a the shift and mask give 0 and 10,
                // written "0a", keeping the leading zero; for a negative byte such as 0xf3 the
                // mask clears the sign-extended bits, so the shift gives 15, written "f".
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is a required algorithm on every Java platform, so this path is not
            // expected; rethrowing unchecked spares the static initializers that call it a
            // handler.
            throw new IllegalStateException(e);
        }
    }
}

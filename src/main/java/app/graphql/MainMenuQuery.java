package app.graphql;

import app.graphql.adapter.MainMenuAdapter;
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
 * The bottom-navigation menu (app.menu.MenuItemsFetcher): {@code mainMenu { items { name link3 } }}, read by
 * MainMenuAdapter into MainMenuData. It takes no variables, so every instance is equal to every other.
 * <p>
 * Like the app's other operations it is sent as a persisted query (see Poster): the document is not in the app.
 * Its persisted-query hash is not in the app either (no other class keeps it), so {@link #id()} is the SHA-256 of
 * the operation name; the backend answers the operation by its name.
 */
public final class MainMenuQuery implements Query<MainMenuData> {

    public static final String OPERATION_NAME = "MainMenu";
    public static final String OPERATION_ID = sha256(OPERATION_NAME);

    @Override
    public String document() {
        throw new IllegalStateException("the MainMenu operation document is not in the app: it is sent as a persisted "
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
        // No variables.
    }

    @Override
    public Adapter<MainMenuData> adapter() {
        return new ObjectAdapter(MainMenuAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Query");
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof MainMenuQuery;
    }

    @Override
    public int hashCode() {
        return MainMenuQuery.class.hashCode();
    }

    @Override
    public String toString() {
        return "MainMenuQuery()";
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Converts a ProfileAvatar, a __typename string plus a Promo read from the same JSON object, to
 * and from JSON. toJson writes "__typename" and then lets PromoAdapter.writePromo add its fields
 * to the same object. fromJson first reads __typename, then rewinds so PromoAdapter.readPromo can
 * read the object again from its first field.
 */
package app.graphql.adapter;

import app.graphql.ProfileAvatar;
import app.graphql2.Promo;
import app.graphql2.PromoAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;

import java.util.List;

public final class TypenameWithPromoAdapter implements Adapter {
    public static final TypenameWithPromoAdapter INSTANCE = new TypenameWithPromoAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        ProfileAvatar profileAvatar = (ProfileAvatar) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(profileAvatar, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, profileAvatar.typename);
        List responseNames = PromoAdapter.RESPONSE_NAMES;
        // PromoAdapter writes into the object that already holds __typename, so both sets of
        // fields end up at the same level.
        PromoAdapter.writePromo(writer, customScalarAdapters, profileAvatar.promo);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // A repeated __typename keeps its last value; any other index ends this first pass.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The rewind lets readPromo see every field, including any that came before __typename.
        reader.rewind();
        Promo promo = PromoAdapter.readPromo(reader, customScalarAdapters);
        // The required typename is checked after the promo has been read.
        AppUtils.requireNonNull(typename);
        return new ProfileAvatar(typename, promo);
    }
}

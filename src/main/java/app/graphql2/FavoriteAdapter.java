package app.graphql2;

import app.util.AppUtils;
import java.util.List;

/**
 * Adapter for UserData, an object with one required Boolean field, favorite.
 */
public final class FavoriteAdapter implements H3.a_2 {

    public static final FavoriteAdapter INSTANCE = new FavoriteAdapter();

    public static final List responseNames = com.google.android.material.internal.j_2.y("favorite");

    @Override
    public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
        UserData userData = (UserData) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(userData, "value");
        writer.name("favorite");
        H3.c_2.f.a(writer, customScalarAdapters, userData.favorite);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        // A repeated favorite keeps the last value.
        while (reader.m0(responseNames) == 0) {
            bool = (Boolean) H3.c_2.f.b(reader, customScalarAdapters);
        }
        // If favorite never appeared, bool is still null when checked here.
        AppUtils.requireNonNull(bool);
        return new UserData(bool);
    }
}

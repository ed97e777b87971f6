/*
 * Apollo response adapter for an object whose only wanted field is backdrop16x9, itself a nested
 * image object read and written by SourceColorsAdapter. fromJson pulls that field out of the
 * current object and wraps the result in a BackdropWrapper, and toJson writes the same single
 * field back from the wrapper. Both directions go through a nullable object adapter, so the image
 * may be absent or JSON null.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class Backdrop16x9Adapter implements Adapter {
    public static final Backdrop16x9Adapter INSTANCE = new Backdrop16x9Adapter();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("backdrop16x9");

    @Override // apollo.adapter.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        SourceColors backdrop16x9 = null;
        // The loop runs while selectName reports the one listed name, so a repeated backdrop16x9
        // field overwrites the earlier value, and if the field never appears the image stays null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            SourceColorsAdapter imageAdapter = SourceColorsAdapter.INSTANCE;
            // Wrapped in nullable, so a JSON null gives a null image. SourceColorsAdapter reads the
            // nested object.
            backdrop16x9 = (SourceColors) new NullableAdapter(new ObjectAdapter(imageAdapter, false)).fromJson(reader, customScalarAdapters);
        }
        return new BackdropWrapper(backdrop16x9);
    }

    @Override // apollo.adapter.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        BackdropWrapper backdropWrapper = (BackdropWrapper) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(backdropWrapper, "value");
        writer.name("backdrop16x9");
        SourceColorsAdapter imageAdapter = SourceColorsAdapter.INSTANCE;
        new NullableAdapter(new ObjectAdapter(imageAdapter, false)).toJson(writer, customScalarAdapters, backdropWrapper.backdrop16x9);
    }
}

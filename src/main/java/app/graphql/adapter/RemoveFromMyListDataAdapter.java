/*
 * Reads one my-list removal result from the fields of an object its caller has already opened, and
 * writes it back. fromJson gathers "__typename" and "code" in whatever order they come, then uses
 * the typename to decide whether the code becomes an ErrorCode. toJson writes the typename and
 * hands the error code to ErrorCodeAdapter only when one is held.
 */
package app.graphql.adapter;

import app.graphql.RemoveFromMyListData;
import app.graphql.ErrorCode;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;

/**
 * Reads and writes {@link RemoveFromMyListData}, the my-list result union, inside the object its caller opened: the __typename and,
 * for the general error, its "code" (the error fragment's one field, as ErrorCodeAdapter reads it). The fields are
 * read in one pass, so the reader need not be buffered.
 */
public final class RemoveFromMyListDataAdapter implements Adapter {
    public static final RemoveFromMyListDataAdapter instance = new RemoveFromMyListDataAdapter();
    /**
     * Positions in this list are the indexes fromJson tests: 0 for the typename, 1 for the code.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename", "code");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        RemoveFromMyListData value = (RemoveFromMyListData) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        // A result without an error code writes only "__typename", so reading that output back
        // gives a null errorCode.
        if (value.errorCode != null) {
            ErrorCodeAdapter.write(writer, customScalarAdapters, value.errorCode);
        }
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        String code = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                // Read as nullable, so an explicit null code leaves code null, the same as an
                // absent key.
                code = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        if (typename == null) {
            throw new IllegalStateException("__typename was not found");
        }
        // Only the GENERAL_ERROR typename keeps a code. With that typename and code "X" the result
        // holds ErrorCode("X"). Any other typename drops the code, and so does a null code.
        ErrorCode errorCode = RemoveFromMyListData.GENERAL_ERROR.equals(typename) && code != null ? new ErrorCode(code) : null;
        return new RemoveFromMyListData(typename, errorCode);
    }
}

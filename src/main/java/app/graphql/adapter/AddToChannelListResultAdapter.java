/*
 * Converts the polymorphic add-to-channel-list result between JSON and AddToFavoriteChannelList.
 * It reads __typename first, then lets each matching fragment adapter parse the same object again
 * from its start. toJson writes the typename and then whichever fragment parts are non-null.
 * fromJson needs a reader that supports rewind, which AddToFavoriteChannelListAdapter provides by
 * wrapping INSTANCE in a buffered ObjectAdapter.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.BooleanExpression;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import conditions.TypeConditions;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.AddToFavoriteChannelList;
import app.graphql.AddToUserChannelListGeneralError;
import app.graphql.AddToUserChannelListOk;
import com.apollographql.apollo3.api.AdapterContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AddToChannelListResultAdapter implements Adapter {
    public static final AddToChannelListResultAdapter INSTANCE = new AddToChannelListResultAdapter();
    /**
     * Only __typename is matched here; every other field is left to the fragment adapters, which
     * read from a rewound reader.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        AddToFavoriteChannelList addToFavoriteChannelList = (AddToFavoriteChannelList) obj;
        Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(addToFavoriteChannelList, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, addToFavoriteChannelList.typename);
        // Both fragments may be written into the same object, and a null fragment is skipped, so a
        // value with neither part set serialises as just __typename.
        AddToUserChannelListGeneralError addToUserChannelListGeneralError = addToFavoriteChannelList.onAddToUserChannelListResultGeneralError;
        if (addToUserChannelListGeneralError != null) {
            MessageAdapter2.write(jsonResponseWriter, customScalarAdapters, addToUserChannelListGeneralError);
        }
        AddToUserChannelListOk addToUserChannelListOk = addToFavoriteChannelList.onAddToUserChannelListResultOk;
        if (addToUserChannelListOk != null) {
            ChannelIdAdapter.write(jsonResponseWriter, customScalarAdapters, addToUserChannelListOk);
        }
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Each pass overwrites str, so a repeated __typename keeps the last value; the loop ends
        // once selectName no longer reports index 0.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // Without a typename no fragment can be chosen, so parsing fails here rather than
        // returning an object with neither part set.
        if (str == null) {
            throw new IllegalStateException("__typename was not found".toString());
        }
        BooleanExpression typeSetOf = TypeConditions.typeSetOf("AddToUserChannelListResultGeneralError");
        AdapterContext typeResolver = customScalarAdapters.getAdapterContext();
        AddToUserChannelListGeneralError addToUserChannelListGeneralError = null;
        // This check and the next one are independent: a typename that satisfies both type sets
        // fills both fields, and one that satisfies neither leaves both null.
        if (TypeConditions.evaluate(typeSetOf, typeResolver.variables(), str, typeResolver)) {
            // The typename loop has already moved past the object's start, so rewinding lets the
            // fragment adapter see the whole object, __typename included; the second branch
            // rewinds again for the same reason.
            jsonReader.rewind();
            addToUserChannelListGeneralError = MessageAdapter2.parse(jsonReader, customScalarAdapters);
        }
        AddToUserChannelListOk addToUserChannelListOk = null;
        if (TypeConditions.evaluate(TypeConditions.typeSetOf("AddToUserChannelListResultOk"), typeResolver.variables(), str, typeResolver)) {
            jsonReader.rewind();
            addToUserChannelListOk = ChannelIdAdapter.parse(jsonReader, customScalarAdapters);
        }
        return new AddToFavoriteChannelList(str, addToUserChannelListGeneralError, addToUserChannelListOk);
    }
}

package app.graphql.adapter;

import apollo.CustomScalars;
import apollo.StandardAdapters;
import apollo.TypeSet;
import apollo.ValueAdapter;
import conditions.TypeConditions;
import json.JsonResponseReader;
import json.JsonResponseWriter;
import app.graphql.AddToFavoriteChannelList;
import app.graphql.AddToUserChannelListGeneralError;
import app.graphql.AddToUserChannelListOk;
import resolver.TypeResolver;
import util.NullChecks;

import java.util.List;

/**
 * Result of adding to a channel list, chosen by __typename. It can carry a general-error fragment,
 * an ok fragment, or neither.
 */
public final class AddToChannelListResultAdapter implements ValueAdapter {
    public static final AddToChannelListResultAdapter INSTANCE = new AddToChannelListResultAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalars customScalarAdapters, Object obj) {
        AddToFavoriteChannelList addToFavoriteChannelList = (AddToFavoriteChannelList) obj;
        NullChecks.checkParameterNotNull(jsonResponseWriter, "writer");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        NullChecks.checkParameterNotNull(addToFavoriteChannelList, "value");
        jsonResponseWriter.name("__typename");
        StandardAdapters.STRING.write(jsonResponseWriter, customScalarAdapters, addToFavoriteChannelList.typename);
        // Each non-null fragment writes its fields after __typename, error first and then ok, all
        // in one object.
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
    public final Object read(JsonResponseReader jsonReader, CustomScalars customScalarAdapters) {
        NullChecks.checkParameterNotNull(jsonReader, "reader");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) StandardAdapters.STRING.read(jsonReader, customScalarAdapters);
        }
        // Without a typename neither fragment can be chosen, so reading stops with an error.
        if (str == null) {
            throw new IllegalStateException("__typename was not found".toString());
        }
        TypeSet typeSetOf = TypeConditions.typeSetOf("AddToUserChannelListResultGeneralError");
        TypeResolver typeResolver = customScalarAdapters.typeResolver;
        AddToUserChannelListGeneralError addToUserChannelListGeneralError = null;
        // The error and ok checks are independent. A typename matching both sets fills both, and
        // one matching neither leaves both null.
        if (TypeConditions.evaluate(typeSetOf, typeResolver.variables(), str, typeResolver)) {
            // Each fragment parse begins from the start of the object, so the rewind is needed
            // before each one.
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

package app.graphql.adapter;

import apollo.CustomScalars;
import apollo.ObjectValueAdapter;
import apollo.StandardAdapters;
import apollo.StringValueAdapter;
import apollo.ValueAdapter;
import json.BufferedResponseWriter;
import json.JsonResponseReader;
import json.JsonResponseWriter;
import app.graphql.AddToFavoriteChannelList;
import app.graphql.AddToFavoriteChannelListData;
import util.NullChecks;

import java.util.List;

/**
 * Adapter for the "addToFavoriteChannelList" result. The field is required on read.
 */
public final class AddToFavoriteChannelListAdapter implements ValueAdapter {
    public static final AddToFavoriteChannelListAdapter INSTANCE = new AddToFavoriteChannelListAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("addToFavoriteChannelList");

    @Override
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalars customScalarAdapters, Object obj) {
        AddToFavoriteChannelListData addToFavoriteChannelListData = (AddToFavoriteChannelListData) obj;
        NullChecks.checkParameterNotNull(jsonResponseWriter, "writer");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        NullChecks.checkParameterNotNull(addToFavoriteChannelListData, "value");
        jsonResponseWriter.name("addToFavoriteChannelList");
        ValueAdapter addToChannelListResultAdapter = AddToChannelListResultAdapter.INSTANCE;
        StringValueAdapter stringAdapter = StandardAdapters.STRING;
        // AddToChannelListResultAdapter writes only names and values, without braces, so this
        // method opens and closes the object around them.
        if (jsonResponseWriter instanceof BufferedResponseWriter) {
            jsonResponseWriter.beginObject();
            addToChannelListResultAdapter.write(jsonResponseWriter, customScalarAdapters, addToFavoriteChannelListData.addToFavoriteChannelList);
            jsonResponseWriter.endObject();
            return;
        }
        // Writers other than BufferedResponseWriter get the whole object assembled in a buffer
        // first.
        BufferedResponseWriter bufferedResponseWriter = new BufferedResponseWriter();
        bufferedResponseWriter.beginObject();
        addToChannelListResultAdapter.write(bufferedResponseWriter, customScalarAdapters, addToFavoriteChannelListData.addToFavoriteChannelList);
        bufferedResponseWriter.endObject();
        Object result = bufferedResponseWriter.getResult();
        // getResult must be non-null before the buffered object goes to the target writer.
        NullChecks.checkNotNull(result);
        com.google.android.gms.internal.measurement.m1_2.V(jsonResponseWriter, result);
    }

    @Override
    public final Object read(JsonResponseReader jsonReader, CustomScalars customScalarAdapters) {
        AddToFavoriteChannelList addToFavoriteChannelList = null;
        NullChecks.checkParameterNotNull(jsonReader, "reader");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // The last "addToFavoriteChannelList" key read wins.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            StringValueAdapter stringAdapter = StandardAdapters.STRING;
            addToFavoriteChannelList = (AddToFavoriteChannelList) new ObjectValueAdapter(AddToChannelListResultAdapter.INSTANCE, true).read(jsonReader, customScalarAdapters);
        }
        // A missing field leaves this null and fails here, rather than building data with no
        // result.
        NullChecks.checkNotNull(addToFavoriteChannelList);
        return new AddToFavoriteChannelListData(addToFavoriteChannelList);
    }
}

/*
 * Apollo adapter for ProgramMediaData. For both reading and writing, the nested media object goes
 * to TypenameWithProgramAdapter, wrapped first in a buffering ObjectAdapter and then in a
 * NullableAdapter. A new wrapper pair is built on each call, while INSTANCE and RESPONSE_NAMES are
 * shared.
 */
package app.graphql.adapter;

import app.graphql.ProgramMediaData;
import app.graphql.TypenameWithProgram;
import app.util.AppUtils;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Reads and writes the single "media" field of a ProgramMediaData. The value may be null both ways, and
 * the key is always written.
 */
public final class MediaAdapter3 implements Adapter {
    public static final MediaAdapter3 INSTANCE = new MediaAdapter3();
    /**
     * Index 0 of this list is the only name fromJson accepts.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("media");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        ProgramMediaData mediaData = (ProgramMediaData) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(mediaData, "value");
        jsonResponseWriter.name("media");
        // Buffering (true) lets TypenameWithProgramAdapter rewind over the object; a null media is
        // written as JSON null.
        new NullableAdapter(
                new ObjectAdapter(TypenameWithProgramAdapter.INSTANCE, true)).toJson(jsonResponseWriter, customScalarAdapters, mediaData.media);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        TypenameWithProgram typenameWithProgram = null;
        // Only index 0 continues the loop; if media never appears the result holds null, and if it
        // repeats the last value wins.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typenameWithProgram = (TypenameWithProgram) new NullableAdapter(
                    new ObjectAdapter(TypenameWithProgramAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
        }
        return new ProgramMediaData(typenameWithProgram);
    }
}

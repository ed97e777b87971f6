package app.graphql2;

import json.JsonReader;
import json.JsonResponseWriter;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;

import com.google.android.material.internal.j_2;

import java.util.List;

public abstract class PlayBuyAdapter implements ObjectAdapter {
    public static final List responseNames = j_2.z(new String[]{"play", "buy"});

    /**
     * Index 0 of responseNames is play, read as a Stage, and index 1 is buy, read as a Block.
     * Either one may be absent and stay null, because nothing requires them. Any other result
     * returns the Feed built so far.
     */
    public static Feed fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Stage stage = null;
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Block block = null;
        while (true) {
            int selectName = jsonReader.selectName(responseNames);
            if (selectName != 0) {
                if (selectName != 1) {
                    return new Feed(stage, block);
                }
                BlockAdapter blockAdapter = BlockAdapter.instance;
                block = (Block) Adapters.adapterOf(new NullableAdapter(blockAdapter, false)).fromJson(jsonReader, customScalarAdapters);
            } else {
                StageAdapter stageAdapter = StageAdapter.instance;
                stage = (Stage) Adapters.adapterOf(new NullableAdapter(stageAdapter, false)).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    /**
     * Both names are always written, even when stage or block is null, and each value goes through
     * a nullable wrapper.
     */
    public static void toJson(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Feed feed) {
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(feed, "value");
        jsonResponseWriter.name("play");
        StageAdapter stageAdapter = StageAdapter.instance;
        Adapters.adapterOf(new NullableAdapter(StageAdapter.instance, false)).toJson(jsonResponseWriter, customScalarAdapters, feed.stage);
        jsonResponseWriter.name("buy");
        Adapters.adapterOf(new NullableAdapter(BlockAdapter.instance, false)).toJson(jsonResponseWriter, customScalarAdapters, feed.block);
    }
}

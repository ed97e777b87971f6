/*
 * Static reader and writer for a Feed built from two optional nested objects under the keys "play"
 * and "buy". fromJson maps index 0 of responseNames to a Stage read by StageAdapter and index 1 to
 * a Block read by BlockAdapter. Each read goes through an unbuffered ObjectAdapter wrapped in a
 * NullableAdapter, and fromJson returns the Feed as soon as any other index comes back. toJson
 * writes play and then buy, passing nulls through the same nullable wrappers.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.util.AppUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class PlayBuyAdapter {
    public static final List responseNames = CollectionsKt.listOf(new String[]{"play", "buy"});

    public static Feed fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Stage stage = null;
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Block block = null;
        while (true) {
            int selectName = jsonReader.selectName(responseNames);
            if (selectName != 0) {
                if (selectName != 1) {
                    // Both parts may be null: a missing key or a JSON null leaves its variable
                    // null, and the Feed is built without any non-null check.
                    return new Feed(stage, block);
                }
                BlockAdapter blockAdapter = BlockAdapter.instance;
                // If buy appears more than once, the last object read replaces any earlier one.
                block = (Block) new NullableAdapter(new ObjectAdapter(blockAdapter, false)).fromJson(jsonReader, customScalarAdapters);
            } else {
                StageAdapter stageAdapter = StageAdapter.instance;
                stage = (Stage) new NullableAdapter(new ObjectAdapter(stageAdapter, false)).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    public static void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Feed feed) {
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(feed, "value");
        jsonResponseWriter.name("play");
        StageAdapter stageAdapter = StageAdapter.instance;
        // Both keys are always written; a null stage or block is written as a JSON null through
        // the NullableAdapter.
        new NullableAdapter(new ObjectAdapter(StageAdapter.instance, false)).toJson(jsonResponseWriter, customScalarAdapters, feed.stage);
        jsonResponseWriter.name("buy");
        new NullableAdapter(new ObjectAdapter(BlockAdapter.instance, false)).toJson(jsonResponseWriter, customScalarAdapters, feed.block);
    }
}

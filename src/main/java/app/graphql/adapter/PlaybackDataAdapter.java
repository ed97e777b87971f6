package app.graphql.adapter;

import app.graphql.Playback;
import app.graphql.PlaybackData;
import app.graphql.UserProgressOne;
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
 * Static reader and writer for PlaybackData, which holds an optional playback object and optional
 * user progress. readValue expects the reader to be inside the object already and fills the two
 * fields as their names come up, in any order. writeValue emits both names in a fixed order and
 * writes null for absent values. Playback goes through a buffered ObjectAdapter around
 * TypenameWrapperAdapter, userData through an unbuffered one around ProgressAdapter, and both are
 * made nullable.
 */
public abstract class PlaybackDataAdapter implements Adapter {
    /**
     * Positions matter: in readValue 0 selects playback and 1 selects userData, so reordering the
     * list swaps the fields.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"playback", "userData"});

    public static PlaybackData readValue(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Playback playback = null;
        UserProgressOne userProgressOne = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                playback = (Playback) new NullableAdapter(
                        new ObjectAdapter(TypenameWrapperAdapter.instance, true)).fromJson(jsonReader, customScalarAdapters);
            } else if (selectName != 1) {
                return new PlaybackData(playback, userProgressOne);
            } else {
                userProgressOne = (UserProgressOne) new NullableAdapter(new ObjectAdapter(
                        ProgressAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    public static void writeValue(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, PlaybackData playbackData) {
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(playbackData, "value");
        jsonResponseWriter.name("playback");
        new NullableAdapter(new ObjectAdapter(TypenameWrapperAdapter.instance, true)).toJson(
                jsonResponseWriter, customScalarAdapters, playbackData.playback);
        jsonResponseWriter.name("userData");
        new NullableAdapter(
                new ObjectAdapter(ProgressAdapter.INSTANCE, false)).toJson(
                jsonResponseWriter, customScalarAdapters, playbackData.userData);
    }
}

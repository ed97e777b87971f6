package app.graphql.adapter;

import app.graphql.Playback;
import app.graphql.PlaybackData;
import app.graphql.UserProgressOne;
import app.util.AppUtils;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;

import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Static read and write helpers for PlaybackData. Both fields are nullable and stay null when
 * missing from the response.
 */
public abstract class PlaybackDataAdapter implements ObjectAdapter {
    public static final List RESPONSE_NAMES = j_2.z(new String[]{"playback", "userData"});

    public static PlaybackData readValue(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Playback playback = null;
        UserProgressOne userProgressOne = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                playback = (Playback) Adapters.nullable(
                        new NullableAdapter(TypenameWrapperAdapter.instance, true)).read(jsonReader, customScalarAdapters);
            } else if (selectName != 1) {
                // Any result other than 0 or 1 ends reading and returns what was collected so far.
                // Fields never seen stay null.
                return new PlaybackData(playback, userProgressOne);
            } else {
                // The flag here differs from the one used for "playback". Write must use the same
                // adapters so its output reads back the same.
                userProgressOne = (UserProgressOne) Adapters.nullable(new NullableAdapter(
                        ProgressAdapter.INSTANCE, false)).read(jsonReader, customScalarAdapters);
            }
        }
    }

    public static void writeValue(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, PlaybackData playbackData) {
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(playbackData, "value");
        // Both keys are always written in this order, each as an explicit null when the value is
        // null.
        jsonResponseWriter.name("playback");
        Adapters.nullable(new NullableAdapter(TypenameWrapperAdapter.instance, true)).write(
                jsonResponseWriter, customScalarAdapters, playbackData.playback);
        jsonResponseWriter.name("userData");
        Adapters.nullable(
                new NullableAdapter(ProgressAdapter.INSTANCE, false)).write(
                jsonResponseWriter, customScalarAdapters, playbackData.userData);
    }
}

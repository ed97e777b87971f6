package app.graphql.adapter;

import apollo.Adapter;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import json.JsonReader;
import json.JsonWriter;
import model.OnUnscheduleRecordingResultOk;

import java.util.List;
import java.util.Objects;

/**
 * Holds static helpers only. UnscheduleRecordingResultAdapter calls read after a rewind, so read
 * sees the whole enclosing object.
 */
public abstract class OnUnscheduleRecordingResultOkAdapter implements Adapter {
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("__typename");

    public static OnUnscheduleRecordingResultOk read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing "__typename" throws NullPointerException.
        Objects.requireNonNull(typename);
        return new OnUnscheduleRecordingResultOk(typename);
    }

    /**
     * Writes into an object the caller has already opened.
     */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnUnscheduleRecordingResultOk value) {
        writer.name("__typename");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename);
    }
}

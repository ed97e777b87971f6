/*
 * Converts a Channel to and from JSON; it has three required fields: a boolean, a playback object
 * and a programs timetable. toJson writes the fields in a fixed order into an object the caller
 * has already opened. It hands each nested object to that object's own adapter and writes the
 * nested braces itself. fromJson accepts the names in any order and keeps the last value when a
 * name repeats. It builds the Channel only when the reader returns an index outside the three
 * names.
 */
package app.graphql.adapter;

import apollo.Adapter;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.ScalarAdapter;
import json.JsonReader;
import json.JsonWriter;
import json.MapJsonWriter;
import model.Channel;
import model.Playback;
import model.ProgramsTimetable;
import util.AdapterWriting;

import java.util.List;
import java.util.Objects;

public final class ChannelAdapter implements Adapter {
    public static final ChannelAdapter INSTANCE = new ChannelAdapter();
    /**
     * The positions in this list are the indices that fromJson branches on: 0 is recordAndWatch, 1
     * is playback and 2 is programsTimetable.
     */
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.z(new String[]{"recordAndWatch", "playback",
            "programsTimetable"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Channel channel = (Channel) value;
        writer.name("recordAndWatch");
        ScalarAdapter booleanAdapter = Adapters.booleanAdapter;
        // No separate name call for playback follows, so the "playback" string passed here is the
        // name the playback object below is written under.
        AdapterWriting.writeValueThenName(channel.recordAndWatch, booleanAdapter, writer, customScalarAdapters, "playback");
        Adapter playbackAdapter = PlaybackAdapter.INSTANCE;
        boolean isMapWriter = writer instanceof MapJsonWriter;
        Playback playback = channel.playback;
        // A MapJsonWriter takes the nested object directly; any other writer gets the playback
        // object collected into a map first.
        if (!isMapWriter) {
            // Buffer the object into a map first, then write it as a single value
            MapJsonWriter bufferWriter = new MapJsonWriter();
            bufferWriter.beginObject();
            playbackAdapter.toJson(bufferWriter, customScalarAdapters, playback);
            bufferWriter.endObject();
            Object root = bufferWriter.root();
            // Throws NullPointerException if the buffer writer produced no root value.
            Objects.requireNonNull(root);
            com.google.android.gms.internal.measurement.m1_2.V(writer, root);
        } else {
            writer.beginObject();
            playbackAdapter.toJson(writer, customScalarAdapters, playback);
            writer.endObject();
        }
        writer.name("programsTimetable");
        Adapter programsTimetableAdapter = ProgramsTimetableAdapter.INSTANCE;
        // The nested adapter writes only fields, so the braces around programsTimetable are opened
        // and closed here.
        writer.beginObject();
        programsTimetableAdapter.toJson(writer, customScalarAdapters, channel.programsTimetable);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Boolean recordAndWatch = null;
        Playback playback = null;
        ProgramsTimetable programsTimetable = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Any index other than 0, 1 or 2 ends the read. A field that never
                        // appeared fails here with NullPointerException, so a partial Channel is
                        // never built.
                        Objects.requireNonNull(recordAndWatch);
                        boolean booleanValue = recordAndWatch;
                        Objects.requireNonNull(playback);
                        Objects.requireNonNull(programsTimetable);
                        return new Channel(booleanValue, playback, programsTimetable);
                    }
                    ProgramsTimetableAdapter programsTimetableAdapter = ProgramsTimetableAdapter.INSTANCE;
                    programsTimetable = (ProgramsTimetable) new ObjectAdapter(programsTimetableAdapter, false).fromJson(reader, customScalarAdapters);
                    continue;
                }
                PlaybackAdapter playbackAdapter = PlaybackAdapter.INSTANCE;
                // Only playback is wrapped with the flag set to true, and toJson likewise routes
                // only playback through a map buffer.
                playback = (Playback) new ObjectAdapter(playbackAdapter, true).fromJson(reader, customScalarAdapters);
                continue;
            }
            // Index 0; a repeated recordAndWatch overwrites the earlier value.
            recordAndWatch = (Boolean) Adapters.booleanAdapter.fromJson(reader, customScalarAdapters);
        }
    }
}

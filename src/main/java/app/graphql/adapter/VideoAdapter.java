/*
 * Builds a MovieOnMedia from six JSON fields and writes one back with the same names in the same
 * order, using static read and write methods. read fills one local for each value that reader.m0
 * returns for fieldNames, and builds the result at the first value that has no case. write emits
 * each name followed by its value, built the same way as in the matching read case, so written
 * data has the shape read takes.
 */
package app.graphql.adapter;

import app.graphql.Images;
import app.graphql.MovieOnMedia;
import app.graphql.PlaybackData;
import app.graphql.SecondsValue;
import app.graphql.TypenameFragmentValue;

import java.util.List;

public abstract class VideoAdapter implements H3.a_2 {

    /**
     * Position decides the switch case: "playback" is 2, "duration" 3 and "channel" 4, so a value
     * of 4 fills the PlaybackData local named channel.
     */
    public static final List fieldNames = com.google.android.material.internal.j_2.z(new String[]{"id", "title", "playback", "duration", "channel", "images"});

    public static MovieOnMedia read(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String title = null;
        TypenameFragmentValue playback = null;
        SecondsValue duration = null;
        PlaybackData channel = null;
        Images images = null;
        // Each case overwrites its local, so for a repeated field the last value wins; only the
        // default branch leaves the loop.
        while (true) {
            int selectName = reader.m0(fieldNames);
            switch (selectName) {
                case 0:
                    id = (String) H3.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    title = (String) H3.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 2:
                    // Only playback passes true to H3.A_2; the other nested fields pass false, and
                    // write uses the same flags.
                    playback = (TypenameFragmentValue) H3.c_2.a(new H3.A_2(TypenameFragmentAdapter2.INSTANCE, true)).b(reader, customScalarAdapters);
                    break;
                case 3:
                    duration = (SecondsValue) H3.c_2.a(new H3.A_2(SecondsValueAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
                    break;
                case 4:
                    channel = (PlaybackData) H3.c_2.a(new H3.A_2(PlaybackAdapter.instance, false)).b(reader, customScalarAdapters);
                    break;
                case 5:
                    // As in ContentItemAdapter, images in case 5 skips the H3.c_2.a call used for
                    // playback, duration and channel.
                    images = (Images) new H3.A_2(Backdrop16x9Adapter2.INSTANCE, false).b(reader, customScalarAdapters);
                    break;
                default:
                    // id, title and images go through T6.b_2.p; playback, duration and channel
                    // reach the constructor as read, which is null when their fields never appear.
                    T6.b_2.p(id);
                    T6.b_2.p(title);
                    T6.b_2.p(images);
                    return new MovieOnMedia(id, title, playback, duration, channel, images);
            }
        }
    }

    public static void write(L3.e_2 writer, H3.m_2 customScalarAdapters, MovieOnMedia movieOnMedia) {
        T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(movieOnMedia, "value");
        writer.name("id");
        H3.c_2.a.a(writer, customScalarAdapters, movieOnMedia.id);
        writer.name("title");
        H3.c_2.a.a(writer, customScalarAdapters, movieOnMedia.title);
        writer.name("playback");
        H3.c_2.a(new H3.A_2(TypenameFragmentAdapter2.INSTANCE, true)).a(writer, customScalarAdapters, movieOnMedia.playback);
        writer.name("duration");
        H3.c_2.a(new H3.A_2(SecondsValueAdapter.INSTANCE, false)).a(writer, customScalarAdapters, movieOnMedia.duration);
        writer.name("channel");
        H3.c_2.a(new H3.A_2(PlaybackAdapter.instance, false)).a(writer, customScalarAdapters, movieOnMedia.channel);
        writer.name("images");
        H3.a_2 imagesAdapter = Backdrop16x9Adapter2.INSTANCE;
        // images is written between writer.p() and writer.o() rather than through H3.c_2.a.
        writer.p();
        imagesAdapter.a(writer, customScalarAdapters, movieOnMedia.images);
        writer.o();
    }
}

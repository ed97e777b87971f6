package app.graphql.adapter;

import app.graphql.Images;
import app.graphql.MovieOnMedia;
import app.graphql.PlaybackData;
import app.graphql.SecondsValue;
import app.graphql.TypenameFragmentValue;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

/**
 * Reads and writes MovieOnMedia as the six fields of fieldNames.
 */
public abstract class VideoAdapter implements Adapter {

    /**
     * Each name's position is its case label in read. Reordering or inserting a name means
     * renumbering the switch.
     */
    public static final List fieldNames = kotlin.collections.CollectionsKt.listOf(new String[]{"id", "title", "playback", "duration", "channel", "images"});

    public static MovieOnMedia read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String title = null;
        TypenameFragmentValue playback = null;
        SecondsValue duration = null;
        PlaybackData channel = null;
        Images images = null;
        while (true) {
            int selectName = reader.selectName(fieldNames);
            // Any result outside 0 to 5 ends the object. A repeated field overwrites the earlier
            // value.
            switch (selectName) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    title = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // Only playback uses an A_2 built with true. The other nested fields pass
                    // false.
                    playback = (TypenameFragmentValue) new NullableAdapter(new ObjectAdapter(TypenameFragmentAdapter2.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    duration = (SecondsValue) new NullableAdapter(new ObjectAdapter(SecondsValueAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    channel = (PlaybackData) new NullableAdapter(new ObjectAdapter(PlaybackAdapter.instance, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    // images is read through A_2 alone, without the H3.c_2.a wrapper used for
                    // playback, duration and channel.
                    images = (Images) new ObjectAdapter(Backdrop16x9Adapter2.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Only id, title and images go through T6.b_2.p. Playback, duration and
                    // channel stay null when absent.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(id);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(title);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(images);
                    return new MovieOnMedia(id, title, playback, duration, channel, images);
            }
        }
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MovieOnMedia movieOnMedia) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(movieOnMedia, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, movieOnMedia.id);
        writer.name("title");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, movieOnMedia.title);
        writer.name("playback");
        new NullableAdapter(new ObjectAdapter(TypenameFragmentAdapter2.INSTANCE, true)).toJson(writer, customScalarAdapters, movieOnMedia.playback);
        writer.name("duration");
        new NullableAdapter(new ObjectAdapter(SecondsValueAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, movieOnMedia.duration);
        writer.name("channel");
        new NullableAdapter(new ObjectAdapter(PlaybackAdapter.instance, false)).toJson(writer, customScalarAdapters, movieOnMedia.channel);
        writer.name("images");
        Adapter imagesAdapter = Backdrop16x9Adapter2.INSTANCE;
        // images is written with Backdrop16x9Adapter2 directly between p() and o(), while read
        // wraps it in A_2. Keep the two sides in step.
        writer.beginObject();
        imagesAdapter.toJson(writer, customScalarAdapters, movieOnMedia.images);
        writer.endObject();
    }
}

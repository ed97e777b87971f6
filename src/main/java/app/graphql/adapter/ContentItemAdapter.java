package app.graphql.adapter;

import app.graphql.Backdrop16x9Value;
import app.graphql.ContentDetails;
import app.graphql.ContentExtras;
import app.graphql.ContentPlayback;
import app.graphql.SportEventOnMedia;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

/**
 * Reads and writes SportEventOnMedia as the six fields of fieldNames.
 */
public abstract class ContentItemAdapter implements Adapter {

    /**
     * Each name's position is its case label in read. Reordering or inserting a name means
     * renumbering the switch.
     */
    public static final List fieldNames = kotlin.collections.CollectionsKt.listOf(new String[]{"id", "title", "duration", "playerRelatedContentV2", "playback", "images"});

    public static SportEventOnMedia read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String title = null;
        ContentDetails duration = null;
        // panel holds the "playerRelatedContentV2" field and playback holds a ContentExtras. The
        // constructor takes them in fieldNames order.
        ContentPlayback panel = null;
        ContentExtras playback = null;
        Backdrop16x9Value images = null;
        while (true) {
            int selectName = reader.selectName(fieldNames);
            switch (selectName) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    title = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    duration = (ContentDetails) new NullableAdapter(new ObjectAdapter(SecondsAdapter.instance, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    panel = (ContentPlayback) new NullableAdapter(new ObjectAdapter(PanelAdapter3.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    playback = (ContentExtras) new NullableAdapter(new ObjectAdapter(PlayDataAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    // images uses A_2 alone, without the H3.c_2.a wrapper used for cases 2 to 4.
                    images = (Backdrop16x9Value) new ObjectAdapter(Backdrop16x9Adapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                // Any index outside 0 to 5 ends the object. Only id, title and images go through
                // T6.b_2.p, so the other three may be null.
                default:
                    kotlin.jvm.internal.Intrinsics.checkNotNull(id);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(title);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(images);
                    return new SportEventOnMedia(id, title, duration, panel, playback, images);
            }
        }
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SportEventOnMedia sportEventOnMedia) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sportEventOnMedia, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, sportEventOnMedia.id);
        writer.name("title");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, sportEventOnMedia.title);
        writer.name("duration");
        new NullableAdapter(new ObjectAdapter(SecondsAdapter.instance, false)).toJson(writer, customScalarAdapters, sportEventOnMedia.duration);
        // Fields are written in fieldNames order, so the i-th name written here is case i in read.
        writer.name("playerRelatedContentV2");
        new NullableAdapter(new ObjectAdapter(PanelAdapter3.INSTANCE, false)).toJson(writer, customScalarAdapters, sportEventOnMedia.playerRelatedContentV2);
        writer.name("playback");
        new NullableAdapter(new ObjectAdapter(PlayDataAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, sportEventOnMedia.playback);
        writer.name("images");
        Adapter imagesAdapter = Backdrop16x9Adapter.INSTANCE;
        // images is written with Backdrop16x9Adapter directly between p() and o().
        writer.beginObject();
        imagesAdapter.toJson(writer, customScalarAdapters, sportEventOnMedia.images);
        writer.endObject();
    }
}

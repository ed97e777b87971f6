/*
 * Builds a SportEventOnMedia from six JSON fields and writes one back with the same field names in
 * the same order. read switches on the int that reader.m0 returns for fieldNames, fills one local
 * per case, and builds the result at the first value that has no case. write emits every field
 * name, each followed by its value written through the same objects that read uses for that field.
 * Both static methods share fieldNames, whose order fixes which switch case handles which field.
 */
package app.graphql.adapter;

import app.graphql.Backdrop16x9Value;
import app.graphql.ContentDetails;
import app.graphql.ContentExtras;
import app.graphql.ContentPlayback;
import app.graphql.SportEventOnMedia;

import java.util.List;

public abstract class ContentItemAdapter implements H3.a_2 {

    /**
     * Order matters: position 3 is "playerRelatedContentV2", so a value of 3 fills the local
     * panel, and position 4 "playback" fills the local named playback.
     */
    public static final List fieldNames = com.google.android.material.internal.j_2.z(new String[]{"id", "title", "duration", "playerRelatedContentV2", "playback", "images"});

    public static SportEventOnMedia read(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String title = null;
        ContentDetails duration = null;
        ContentPlayback panel = null;
        ContentExtras playback = null;
        Backdrop16x9Value images = null;
        // Each case overwrites its local, so a repeated field keeps its last value; the loop ends
        // only through the default branch.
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
                    // duration, panel and playback go through H3.c_2.a around an H3.A_2, while
                    // images in case 5 uses an H3.A_2 alone.
                    duration = (ContentDetails) H3.c_2.a(new H3.A_2(SecondsAdapter.instance, false)).b(reader, customScalarAdapters);
                    break;
                case 3:
                    panel = (ContentPlayback) H3.c_2.a(new H3.A_2(PanelAdapter3.INSTANCE, false)).b(reader, customScalarAdapters);
                    break;
                case 4:
                    playback = (ContentExtras) H3.c_2.a(new H3.A_2(PlayDataAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
                    break;
                case 5:
                    images = (Backdrop16x9Value) new H3.A_2(Backdrop16x9Adapter.INSTANCE, false).b(reader, customScalarAdapters);
                    break;
                default:
                    // Only id, title and images are passed to T6.b_2.p before construction;
                    // duration, panel and playback reach the constructor as read, which is null
                    // when their fields never appear.
                    T6.b_2.p(id);
                    T6.b_2.p(title);
                    T6.b_2.p(images);
                    return new SportEventOnMedia(id, title, duration, panel, playback, images);
            }
        }
    }

    public static void write(L3.e_2 writer, H3.m_2 customScalarAdapters, SportEventOnMedia sportEventOnMedia) {
        T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(sportEventOnMedia, "value");
        writer.name("id");
        H3.c_2.a.a(writer, customScalarAdapters, sportEventOnMedia.id);
        writer.name("title");
        H3.c_2.a.a(writer, customScalarAdapters, sportEventOnMedia.title);
        writer.name("duration");
        // Each nested object here is built the same way as in the matching read case, so a value
        // written here has the shape read takes.
        H3.c_2.a(new H3.A_2(SecondsAdapter.instance, false)).a(writer, customScalarAdapters, sportEventOnMedia.duration);
        writer.name("playerRelatedContentV2");
        H3.c_2.a(new H3.A_2(PanelAdapter3.INSTANCE, false)).a(writer, customScalarAdapters, sportEventOnMedia.playerRelatedContentV2);
        writer.name("playback");
        H3.c_2.a(new H3.A_2(PlayDataAdapter.INSTANCE, false)).a(writer, customScalarAdapters, sportEventOnMedia.playback);
        writer.name("images");
        H3.a_2 imagesAdapter = Backdrop16x9Adapter.INSTANCE;
        // images is the one field written between writer.p() and writer.o() instead of through
        // H3.c_2.a.
        writer.p();
        imagesAdapter.a(writer, customScalarAdapters, sportEventOnMedia.images);
        writer.o();
    }
}

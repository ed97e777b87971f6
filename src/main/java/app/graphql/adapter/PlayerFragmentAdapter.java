package app.graphql.adapter;

import app.graphql.EpisodeOnMedia;
import app.graphql2.ContentDetailsReader;
import app.graphql2.NextEpisodeAdapter;
import app.graphql2.PlayerDetails;
import app.graphql2.PlayerExtras;

import java.util.List;

/**
 * Reads and writes EpisodeOnMedia as a "__typename" field plus two parts handled by
 * ContentDetailsReader and NextEpisodeAdapter on the same reader or writer.
 */
public abstract class PlayerFragmentAdapter implements H3.a_2 {

    public static final List fieldNames = com.google.android.material.internal.j_2.y("__typename");

    public static EpisodeOnMedia read(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while (true) {
            // Only "__typename" is matched by name. The first other result stops name matching and
            // hands the rest of the input to the two part readers.
            int selectName = reader.m0(fieldNames);
            if (selectName == 0) {
                typename = (String) H3.c_2.a.b(reader, customScalarAdapters);
            } else {
                reader.n0();
                PlayerDetails mediaEpisode = ContentDetailsReader.readPlayerDetails(reader, customScalarAdapters);
                reader.n0();
                PlayerExtras nextEpisode = NextEpisodeAdapter.readNextEpisode(reader, customScalarAdapters);
                // typename reaches T6.b_2.p only after both part reads have run, so an absent
                // "__typename" shows up after they have consumed their input.
                T6.b_2.p(typename);
                return new EpisodeOnMedia(typename, mediaEpisode, nextEpisode);
            }
        }
    }

    public static void write(L3.e_2 writer, H3.m_2 customScalarAdapters, EpisodeOnMedia episodeOnMedia) {
        T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(episodeOnMedia, "value");
        writer.name("__typename");
        H3.c_2.a.a(writer, customScalarAdapters, episodeOnMedia.typename);
        // The parts are written into the same writer with no p()/o() pair around them, unlike the
        // nested objects in the other adapters here.
        ContentDetailsReader.writePlayerDetails(writer, customScalarAdapters, episodeOnMedia.mediaEpisode);
        NextEpisodeAdapter.writeNextEpisode(writer, customScalarAdapters, episodeOnMedia.nextEpisode);
    }
}
